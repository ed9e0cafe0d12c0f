package com.dorravex.model.theme.storelocation

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.navbar.NavigationBarTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Theme of the store locator's store cards: the list number, the distance, the store's name and
 * address, and the directions button; and the locator's navigation bar. Absent keys decode to null.
 */
@Serializable
data class StoreLocationsTheme(
    @SerialName("numberLabel")
    val numberLabel: LabelTheme? = null,
    @SerialName("distanceLabel")
    val distanceLabel: LabelTheme? = null,
    @SerialName("nameLabel")
    val nameLabel: LabelTheme? = null,
    @SerialName("addressLabel")
    val addressLabel: LabelTheme? = null,
    @SerialName("directionsButton")
    val directionsButton: LabelTheme? = null,
    @SerialName("navigationBar")
    val navigationBar: NavigationBarTheme? = null,
)
