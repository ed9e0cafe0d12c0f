// Adapter: foundation's BoxMeasurePolicy (internal to foundation's layout package) under its minified name;
// a is the box's alignment, a private field reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package N

import androidx.compose.foundation.layout.BoxMeasurePolicy
import androidx.compose.ui.Alignment

typealias u_2 = BoxMeasurePolicy

/** alignment */
val u_2.a: Alignment
    get() = BoxMeasurePolicy::class.java.getDeclaredField("alignment").apply { isAccessible = true }.get(this) as Alignment
