package com.dorravex.model.theme.story

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The product story screen: page titles (the current one [selectedTitle]) and the collection link button. */
@Serializable
data class StoryTheme(
    @SerialName("titles")
    val titles: LabelTheme? = null,
    @SerialName("selectedTitle")
    val selectedTitle: LabelTheme? = null,
    @SerialName("defaultCollectionLinkButton")
    val defaultCollectionLinkButton: LabelTheme? = null,
)
