/*
 * Enumerates three focus styles; serialization uses the lowercase names given, not the Kotlin
 * constant names.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class FocusStyle {
    @SerialName("default")
    Default,

    @SerialName("link")
    Link,

    @SerialName("disabled")
    Disabled,
}
