/*
 * Holds an optional image URL that stays null when serialized input omits it.
 */
package com.dorravex.model.theme.homepage

import kotlinx.serialization.Serializable

@Serializable
data class FabImageTheme(
    val url: String? = null,
)
