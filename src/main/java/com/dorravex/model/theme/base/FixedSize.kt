/*
 * Serializable pair of optional height and width floats, both defaulting to null.
 */
package com.dorravex.model.theme.base

import kotlinx.serialization.Serializable

@Serializable
data class FixedSize(
    val height: Float? = null,
    val width: Float? = null
)
