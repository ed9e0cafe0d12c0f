package com.dorravex.model.theme.brands

import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The brands screen: its navigation bar. */
@Serializable
data class BrandsTheme(
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
