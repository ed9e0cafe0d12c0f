package com.dorravex.model.theme.plp

import com.dorravex.model.theme.base.FixedSize
import com.dorravex.model.theme.base.ImageTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The product page's basket button: its fixed [size] in dp and its [image]. */
@Serializable
data class BasketButtonTheme(
    @SerialName("size")
    val size: FixedSize? = null,
    @SerialName("image")
    val image: ImageTheme? = null,
)
