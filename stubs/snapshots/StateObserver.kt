// Adapters: Compose runtime's SnapshotStateObserver and its ObservedScopeMap (androidx.compose.runtime.snapshots;
// the fields and the recordRead that its read observer uses are private, reached by reflection) under the names
// app/ui/callbacks3/CallbackDispatcher.kt uses.
@file:Suppress("UNCHECKED_CAST")
package snapshots

import androidx.collection.MutableObjectIntMap
import androidx.collection.MutableScatterMap
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import java.lang.reflect.Field

class StateObserver(@JvmField val observer: SnapshotStateObserver) {
    /** What the observer's reads are recorded under: its list of scope maps. */
    val lock: Any get() = observedScopeMaps.get(observer)

    /** The scope map of the observation that runs now; null outside of one. */
    val currentMap: ScopeMap? get() = currentMapField.get(observer)?.let { ScopeMap(it) }

    private companion object {
        val observedScopeMaps: Field = field(SnapshotStateObserver::class.java, "observedScopeMaps")
        val currentMapField: Field = field(SnapshotStateObserver::class.java, "currentMap")
    }
}

/** One ObservedScopeMap: the scopes observed for one change callback and the values each read. */
class ScopeMap(@JvmField val map: Any) {
    val currentScope: Any? get() = currentScopeField.get(map)

    val currentToken: Int get() = currentTokenField.getInt(map)

    var currentScopeReads: MutableObjectIntMap<Any>?
        get() = currentScopeReadsField.get(map) as MutableObjectIntMap<Any>?
        set(value) = currentScopeReadsField.set(map, value)

    val scopeToValues: MutableScatterMap<Any, MutableObjectIntMap<Any>>
        get() = scopeToValuesField.get(map) as MutableScatterMap<Any, MutableObjectIntMap<Any>>

    /** Records that [scope] read [value] in the observation of [token], into the scope's [reads]. */
    fun recordRead(value: Any?, token: Int, scope: Any, reads: MutableObjectIntMap<Any>) {
        recordReadMethod.invoke(map, value, token, scope, reads)
    }

    private companion object {
        val type: Class<*> = Class.forName("androidx.compose.runtime.snapshots.SnapshotStateObserver\$ObservedScopeMap")
        val currentScopeField: Field = field(type, "currentScope")
        val currentTokenField: Field = field(type, "currentToken")
        val currentScopeReadsField: Field = field(type, "currentScopeReads")
        val scopeToValuesField: Field = field(type, "scopeToValues")
        val recordReadMethod = type.getDeclaredMethod(
            "recordRead", Any::class.java, Int::class.javaPrimitiveType, Any::class.java, MutableObjectIntMap::class.java,
        ).apply { isAccessible = true }
    }
}

private fun field(type: Class<*>, name: String): Field = type.getDeclaredField(name).apply { isAccessible = true }
