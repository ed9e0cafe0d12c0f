// Adapter: SnapshotStateObserver's static accessor of its private drainChanges, as the code calls it:
// v0.v_2.a(observer). The observer's minified name v0.v_2 is a typealias (stubs/v0/v_2.kt), which Kotlin
// gives no static members, so this package of the same name serves it.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")
package v0.v_2

import androidx.compose.runtime.snapshots.SnapshotStateObserver

private val drainChanges = SnapshotStateObserver::class.java.getDeclaredMethod("drainChanges").apply { isAccessible = true }

/** observer.drainChanges(): whether changes were taken that touch an observed scope */
fun a(observer: SnapshotStateObserver): Boolean = drainChanges.invoke(observer) as Boolean
