/*
 * Serializable name and tag pair; both fields are required when decoding.
 */
package com.dorravex.model.config

import kotlinx.serialization.Serializable

@Serializable
data class BlogCategoryMenuItem(
    val name: String,
    val tag: String
)
