/*
 * A named tag; decoding fails without a name.
 */
package com.dorravex.model.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Tag(
    @SerialName("name")
    val name: String
)
