package routing

/** Where the splash hands on to once the start-up is done: a destination of [type] named by [target]. */
data class NavigationEvent(val type: NavigationType, val target: String)

/** The kinds of destination a [NavigationEvent] names; [Url] opens a web page, the others a screen of the app. */
enum class NavigationType {
    Url,
    Product,
    Category,
    Page,
    Screen,
}
