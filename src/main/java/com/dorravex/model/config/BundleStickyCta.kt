/*
 * Sticky call-to-action styling; a missing "button" key decodes as null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BundleStickyCta(
    @SerialName("button")
    val button: BundleButtonTheme? = null
)
