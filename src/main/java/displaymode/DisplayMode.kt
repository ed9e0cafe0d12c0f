package displaymode

/** How a screen is shown: [NORMAL], in the app's navigation with its bar, or [EMBEDDED] in another screen, without. */
enum class DisplayMode {
    NORMAL,
    EMBEDDED,
}
