/*
 * Serializable set of horizontal placement options for tabs.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TabAlignment {
  @SerialName("start")
  Start,
  @SerialName("center")
  Center,
  @SerialName("end")
  End,
  @SerialName("spaced")
  Spaced
}
