package theming

/** The app's Compose theme under the name the product page calls it by. */
typealias Themes = theme.VennTheme
