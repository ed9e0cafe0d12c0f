package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An image of the account's profile header, shown to the customers tagged [tag]. */
@Serializable
data class ProfileHeaderImage(
    @SerialName("tag")
    val tag: String? = null,
    @SerialName("url")
    val url: String? = null,
)
