/*
 * Serializable theme holding optional label and separator styles, each left null when absent from
 * input.
 */
package com.dorravex.model.theme.login

import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.ListSeparatorTheme
import kotlinx.serialization.Serializable

@Serializable
data class SsoTheme(
    val label: LabelTheme? = null,
    val separator: ListSeparatorTheme? = null
)
