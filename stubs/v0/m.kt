// Adapter: the Compose runtime's global snapshot state in Snapshot.kt under its minified class name:
// b is its lock, c the set of open snapshots (read and written in the library's own fields).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package v0

import androidx.compose.runtime.snapshots.SnapshotIdSet

object m {
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
    private val lockField = snapshotKt.getDeclaredField("lock").apply { isAccessible = true }
    private val openSnapshotsField = snapshotKt.getDeclaredField("openSnapshots").apply { isAccessible = true }

    /** lock */
    @JvmField
    val b: Any = lockField.get(null)

    /** openSnapshots */
    var c: SnapshotIdSet
        get() = openSnapshotsField.get(null) as SnapshotIdSet
        set(value) = openSnapshotsField.set(null, value)
}
