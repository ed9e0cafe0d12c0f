package com.dorravex.model.theme.brands

import com.dorravex.model.theme.base.CellListTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The favourite brands list: each cell's label and (favourite) icon, and the list's header image. */
@Serializable
data class FavouriteBrandsTheme(
    @SerialName("list")
    val list: CellListTheme? = null,
    @SerialName("image")
    val image: com.dorravex.model.theme.base.ImageTheme? = null,
)
