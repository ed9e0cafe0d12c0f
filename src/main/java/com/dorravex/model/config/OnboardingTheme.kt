package com.dorravex.model.config

import com.dorravex.model.theme.base.LabelTheme
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The on-boarding intro's theme: its pages, each shown with its label, in order. */
@Serializable
data class OnboardingTheme(
    @SerialName("onboardingPages")
    val onboardingPages: List<LabelTheme> = emptyList(),
)
