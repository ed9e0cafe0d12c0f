package com.dorravex.model.config

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How the config shows a screen: pushed as a full screen, or as a modal dialog. */
@Serializable
enum class ScreenType {
    @SerialName("Push")
    Push,
    @SerialName("Modal")
    Modal,
}
