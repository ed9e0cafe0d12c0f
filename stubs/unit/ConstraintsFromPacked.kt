// Adapter: compose-ui-unit's Constraints made from its packed Long (the value class's constructor).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit

import androidx.compose.ui.unit.Constraints

/** Constraints(value) */
fun Constraints.Companion.fromPacked(value: Long): Constraints = Constraints(value)
