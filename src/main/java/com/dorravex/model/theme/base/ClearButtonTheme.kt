package com.dorravex.model.theme.base

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A text field's clear button: its [icon], the built-in clear icon when absent. */
@Serializable
data class ClearButtonTheme(
    @SerialName("icon")
    val icon: ImageTheme? = null,
)
