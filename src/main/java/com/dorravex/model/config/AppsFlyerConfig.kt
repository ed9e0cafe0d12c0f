/*
 * Holds optional AppsFlyer settings decoded by kotlinx.serialization; a key absent from the input
 * decodes to null.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class AppsFlyerConfig(
    @SerialName("appleAppId")
    val appleAppId: String? = null,
    @SerialName("appsFlyerApiKey")
    val appsFlyerApiKey: String? = null,
)
