package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The product story screen: page titles (the current one [selectedTitle]), the collection link
 * button (its image [defaultCollectionLinkImage] for a link without one), the progress bar over
 * the pages with its label ([progress]) and the close button.
 */
@Serializable
data class StoryTheme(
    @SerialName("titles")
    val titles: LabelTheme? = null,
    @SerialName("selectedTitle")
    val selectedTitle: LabelTheme? = null,
    @SerialName("defaultCollectionLinkButton")
    val defaultCollectionLinkButton: LabelTheme? = null,
    @SerialName("defaultCollectionLinkImage")
    val defaultCollectionLinkImage: ImageTheme? = null,
    @SerialName("progress")
    val progress: StoryProgressTheme = StoryProgressTheme(),
    @SerialName("closeButton")
    val closeButton: LabelTheme? = null,
    /** The product carousel's background (hex). */
    @SerialName("backgroundColor")
    val backgroundColor: String? = null,
)

/**
 * The story's progress bar: one segment a page, the shown pages filled in [color] over
 * [trackColor]; [label] styles the product's name and the page count beside it.
 */
@Serializable
data class StoryProgressTheme(
    @SerialName("label")
    val label: LabelTheme? = null,
    @SerialName("color")
    val color: String? = null,
    @SerialName("trackColor")
    val trackColor: String? = null,
)
