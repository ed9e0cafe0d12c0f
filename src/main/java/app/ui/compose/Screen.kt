package app.ui.compose

/**
 * Screens that the toolbar actions open and close through the router by name.
 */
enum class Screen {
    START
}
