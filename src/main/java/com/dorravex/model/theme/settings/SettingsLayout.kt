package com.dorravex.model.theme.settings

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Settings layout types
 */
@Serializable
enum class SettingsLayout {
    /** Country selection */
    @SerialName("country")
    Country,

    /** Language selection */
    @SerialName("language")
    Language,

    /** Currency selection */
    @SerialName("currency")
    Currency,

    /** Location section */
    @SerialName("location")
    Location,

    /** Image section */
    @SerialName("image")
    Image,

    /** Clone store section */
    @SerialName("cloneStore")
    CloneStore;
}
