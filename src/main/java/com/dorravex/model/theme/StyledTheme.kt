package com.dorravex.model.theme

/**
 * The theme that a screen shows: the [style] the config gives it and that style's entry in the
 * screen's theme map; either is null when not configured.
 */
data class StyledTheme<T>(
    val style: VennStyles?,
    val theme: T?,
)
