// Adapter: the Compose runtime's SnapshotStateObserver.ObservedScopeMap (private to the library) under
// its minified name, over the library's own map: a is its change callback, g its set of invalidated
// scopes (both read by reflection); a set's b is its elements, a its metadata words, b() clears it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package v0

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

class u_2(@JvmField val map: Any) {
    /** onChanged */
    val a: (Any?) -> Unit get() = onChangedField.get(map) as (Any?) -> Unit

    /** invalidated */
    val g: MutableScatterSet<Any> get() = invalidatedField.get(map) as MutableScatterSet<Any>

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap")
        val onChangedField = type.getDeclaredField("onChanged").apply { isAccessible = true }
        val invalidatedField = type.getDeclaredField("invalidated").apply { isAccessible = true }
    }
}

/** elements */
val ScatterSet<*>.b: Array<Any?> get() = this.elements

/** metadata */
val ScatterSet<*>.a: LongArray get() = this.metadata

/** clear() */
fun MutableScatterSet<*>.b() = clear()
