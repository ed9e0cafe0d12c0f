/*
 * Serializable layout item, tagged VSubModule, carrying sub-module columns; a missing list decodes
 * as empty.
 */
package com.dorravex.model.vlayout

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@SerialName(value = "VSubModule")
@Serializable
data class VSubModule(
    val columns: List<SubModuleColumn> = emptyList(),
) : VLayoutItemAttributes()
