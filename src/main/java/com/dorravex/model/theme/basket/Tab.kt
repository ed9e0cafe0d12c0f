/*
 * Serializable tab theme grouping optional label, image and padding styles; fields missing from
 * the input decode as null.
 */
package com.dorravex.model.theme.basket

import com.dorravex.model.theme.base.ImageTheme
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.Padding
import kotlinx.serialization.Serializable

@Serializable
public data class Tab(
  public val button: LabelTheme? = null,
  public val image: ImageTheme? = null,
  public val padding: Padding? = null
)
