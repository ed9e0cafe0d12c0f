// Adapter: the Compose runtime's SnapshotStateObserver under its minified name: f is its list of
// observed scope maps (the lock of its notifications), c whether it is sending notifications now (both
// private, reached by reflection); a list's c is its size and a its content as scope maps (v0/u_2.kt).
// The class's static a, its drainChanges, is in stubs/v0/v_2/.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package v0

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.snapshots.SnapshotStateObserver

typealias v_2 = SnapshotStateObserver

private val scopeMapsField = SnapshotStateObserver::class.java.getDeclaredField("observedScopeMaps").apply { isAccessible = true }
private val sendingField = SnapshotStateObserver::class.java.getDeclaredField("sendingNotifications").apply { isAccessible = true }

/** observedScopeMaps */
val v_2.f: MutableVector<*> get() = scopeMapsField.get(this) as MutableVector<*>

/** sendingNotifications */
var v_2.c: Boolean
    get() = sendingField.getBoolean(this)
    set(value) = sendingField.setBoolean(this, value)

/** size */
val MutableVector<*>.c: Int get() = this.size

/** content, each element as the scope map it is */
@Suppress("UNCHECKED_CAST")
val MutableVector<*>.a: Array<u_2?>
    get() {
        val content = (this as MutableVector<Any?>).content as Array<Any?>
        return Array(content.size) { index -> content[index]?.let { u_2(it) } }
    }
