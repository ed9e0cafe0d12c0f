package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The notice shown once before the first checkout: its [title] and [message]. */
@Serializable
data class CheckoutInfo(
    @SerialName("title")
    val title: String? = null,
    @SerialName("message")
    val message: String? = null,
)
