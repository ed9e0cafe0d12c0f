// Adapter: reads compose-ui-unit's Constraints.value (internal there), kept apart from package unit so that
// the name resolves to the library's member and not to unit's extension of the same name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unit.packed

import androidx.compose.ui.unit.Constraints

/** The packed Long of [Constraints]. */
fun Constraints.packedLong(): Long = value
