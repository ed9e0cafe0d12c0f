package com.dorravex.model.theme.navbar

/**
 * A screen theme that has a navigation bar; the shared back button reads its back-button style
 * from it. Screen themes with a `navigationBar` implement it.
 */
interface NavigationBarOwner {
    val navigationBar: NavigationBarTheme?
}
