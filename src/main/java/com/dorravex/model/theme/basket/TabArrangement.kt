/*
 * Serializable tab layout combining fill mode, horizontal alignment and padding; each field
 * defaults to null when absent.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
public data class TabArrangement(
  public val tabFill: TabFill? = null,
  public val horizontalAlignment: TabAlignment? = null,
  public val tabPadding: Padding? = null
)
