// Adapter: the private members of animation-core's Animatable and InfiniteTransition (with its animation state) and
// of navigation's NavController that app/ui/callbacks' merged UiLambda reads under their own names: each hands on to
// the library's own field or method by reflection; and Sentry's navigation listener in the form UiLambda creates it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package app.ui.callbacks

import android.os.Bundle
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination

private typealias TransitionState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun declared(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** Animatable.clampToBounds: the value held within the animatable's bounds. */
fun Animatable<Any?, AnimationVector>.clampToBounds(value: Any?): Any? =
    Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java).apply { isAccessible = true }.invoke(this, value)

/** InfiniteTransition's running animations. */
val InfiniteTransition._animations: MutableVector<TransitionState>
    get() = declared(InfiniteTransition::class.java, "_animations").get(this) as MutableVector<TransitionState>

/** The frame time the transition's play time counts from (Long.MIN_VALUE before its first frame). */
var InfiniteTransition.startTimeNanos: Long
    get() = declared(InfiniteTransition::class.java, "startTimeNanos").getLong(this)
    set(value) = declared(InfiniteTransition::class.java, "startTimeNanos").setLong(this, value)

internal fun InfiniteTransition.flag(name: String) =
    declared(InfiniteTransition::class.java, "$name\$delegate").get(this) as MutableState<Boolean>

/** Whether a child animation still has to be brought up to date. */
var InfiniteTransition.refreshChildNeeded: Boolean
    get() = flag("refreshChildNeeded").value
    set(value) { flag("refreshChildNeeded").value = value }

/** Whether the transition runs (any animation unfinished). */
var InfiniteTransition.isRunning: Boolean
    get() = flag("isRunning").value
    set(value) { flag("isRunning").value = value }

/** Whether the animation starts again from the next frame. */
var TransitionState.startOnTheNextFrame: Boolean
    get() = declared(InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame").getBoolean(this)
    set(value) = declared(InfiniteTransition.TransitionAnimationState::class.java, "startOnTheNextFrame").setBoolean(this, value)

/** The transition's play time at which this animation started. */
var TransitionState.playTimeNanosOffset: Long
    get() = declared(InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset").getLong(this)
    set(value) = declared(InfiniteTransition.TransitionAnimationState::class.java, "playTimeNanosOffset").setLong(this, value)

/** NavController.addEntryToBackStack(node, finalArgs, backStackEntry, restoredEntries). */
fun NavController.addEntryToBackStack(
    node: NavDestination,
    finalArgs: Bundle?,
    backStackEntry: NavBackStackEntry,
    restoredEntries: List<NavBackStackEntry>,
) {
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
    ).apply { isAccessible = true }.invoke(this, node, finalArgs, backStackEntry, restoredEntries)
}

/** LegacyTextFieldState.hasFocus. */
fun androidx.compose.foundation.text.LegacyTextFieldState.hasFocus(): Boolean = hasFocus

/** Sentry's navigation listener as Compose navigation tracing creates it: breadcrumbs and tracing as given. */
fun SentryNavigationListener(enableNavigationBreadcrumbs: Boolean, enableNavigationTracing: Boolean) =
    io.sentry.android.navigation.SentryNavigationListener(
        enableNavigationBreadcrumbs = enableNavigationBreadcrumbs,
        enableNavigationTracing = enableNavigationTracing,
        traceOriginAppendix = "jetpack_compose",
    )
