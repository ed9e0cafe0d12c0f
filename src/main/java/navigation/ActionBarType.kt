package navigation

/**
 * How a screen's top bar looks (the brands and product list screens take it as their toolbar type):
 * a back button with a lower-case title, a search bar, or no bar at all.
 */
enum class ActionBarType {
    BackButtonLowercaseTitle,
    SearchBar,
    NoActionBar,
}
