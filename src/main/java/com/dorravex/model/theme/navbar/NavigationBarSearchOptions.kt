/*
 * Holds navigation-bar search settings, where a missing filterEnabled key decodes as false.
 */
package com.dorravex.model.theme.navbar

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NavigationBarSearchOptions(
    @SerialName("filterEnabled")
    val filterEnabled: Boolean = false
)
