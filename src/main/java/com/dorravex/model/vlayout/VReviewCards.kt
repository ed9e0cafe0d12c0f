package com.dorravex.model.vlayout

import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.ColorConfig
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product page's reviews module: the section title, the rating bar and count, and the review
 * cards (border, corner radius, colours and the fonts of each review's title and body).
 * Absent keys decode to null, false or a zero border width.
 */
@Serializable
class VReviewCards(
    @SerialName("title")
    val title: String? = null,
    @SerialName("titleFontType")
    val titleFontType: String? = null,
    @SerialName("titleFontSize")
    val titleFontSize: Int? = null,
    @SerialName("titleFontColor")
    val titleFontColor: ColorConfig? = null,
    @SerialName("titleCapitalised")
    val titleCapitalised: Boolean? = null,
    @SerialName("backgroundColor")
    val backgroundColor: ColorConfig? = null,
    @SerialName("hideRatingBar")
    val hideRatingBar: Boolean = false,
    @SerialName("ratingColor")
    val ratingColor: ColorConfig? = null,
    @SerialName("showReviewsCount")
    val showReviewsCount: Boolean? = null,
    @SerialName("cardColor")
    val cardColor: ColorConfig? = null,
    @SerialName("cornerRadius")
    val cornerRadius: Float? = null,
    @SerialName("reviewCardBorderWidth")
    val reviewCardBorderWidth: Int = 0,
    @SerialName("reviewCardBorderColor")
    val reviewCardBorderColor: ColorConfig? = null,
    @SerialName("reviewTitleFontType")
    val reviewTitleFontType: String? = null,
    @SerialName("reviewTitleFontSize")
    val reviewTitleFontSize: Int? = null,
    @SerialName("reviewTitleFontColor")
    val reviewTitleFontColor: ColorConfig? = null,
    @SerialName("reviewTitleCapitalised")
    val reviewTitleCapitalised: Boolean = false,
    @SerialName("reviewBodyFontType")
    val reviewBodyFontType: String? = null,
    @SerialName("reviewBodyFontSize")
    val reviewBodyFontSize: Int? = null,
    @SerialName("reviewBodyFontColor")
    val reviewBodyFontColor: ColorConfig? = null,
    @SerialName("reviewBodyCapitalised")
    val reviewBodyCapitalised: Boolean = false,
) : ModuleConfig()
