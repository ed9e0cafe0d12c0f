package app.navigation

/**
 * Where the app goes once it has started: the main screen, or a blog post that the launch link
 * names.
 */
enum class DeepLink {
    Main,
    Blog,
}
