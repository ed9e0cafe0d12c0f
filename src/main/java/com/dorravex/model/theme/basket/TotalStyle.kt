/*
 * A total's two looks, decoded from the strings "Minimal" and "ItemCount".
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class TotalStyle {
    @SerialName("Minimal")
    Minimal,
    @SerialName("ItemCount")
    ItemCount,
}
