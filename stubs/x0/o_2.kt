// Adapter: androidx.compose.ui.Modifier.Node under its minified name; c is its kindSet, d its
// aggregateChildKindSet, e its parent and f its child (internal to the library).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package x0

import androidx.compose.ui.Modifier

typealias o_2 = Modifier.Node

/** kindSet */
val o_2.c: Int get() = kindSet

/** aggregateChildKindSet */
val o_2.d: Int get() = aggregateChildKindSet

/** parent */
val o_2.e: o_2? get() = parent

/** child */
val o_2.f: o_2? get() = child
