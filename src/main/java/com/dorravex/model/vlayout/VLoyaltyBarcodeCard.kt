package com.dorravex.model.vlayout

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The loyalty card module: its [titleLabel] over the member number's barcode. */
@Serializable
@SerialName("VLoyaltyBarcodeCard")
data class VLoyaltyBarcodeCard(
    @SerialName("titleLabel")
    val titleLabel: LabelTheme? = null,
) : VLayoutItemAttributes()
