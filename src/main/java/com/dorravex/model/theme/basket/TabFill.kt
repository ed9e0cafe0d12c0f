/*
 * Serializable tab sizing choice, encoded as "fill" or "wrap" in theme data.
 */
package com.dorravex.model.theme.basket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class TabFill {
  @SerialName("fill")
  Fill,
  @SerialName("wrap")
  Wrap
}
