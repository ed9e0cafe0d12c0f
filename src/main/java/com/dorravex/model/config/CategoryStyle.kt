/*
 * Six category layout styles; each constant is encoded and decoded by the camelCase string in its
 * SerialName, not its Kotlin name.
 */
package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CategoryStyle {
    @SerialName("circularRows")
    CircularRows,

    @SerialName("table")
    Table,

    @SerialName("squareImage")
    SquareImage,

    @SerialName("bannerImage")
    BannerImage,

    @SerialName("plainText")
    PlainText,

    @SerialName("expandedText")
    ExpandedText
}
