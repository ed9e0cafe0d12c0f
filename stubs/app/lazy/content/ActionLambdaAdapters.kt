// Adapter: the members of Compose's and navigation's classes that app/lazy/content's merged ActionLambda reads,
// where the libraries keep them private or internal (AnimatedContent's size modifier and target sizes, the
// transitions' child lists, the infinite transition's refresh flag, a placeable's placement, the nav options
// builder's pop-up fields, the nav controller's lifecycle owner): each hands on to the library's own field or method.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.lazy.content

import app.ui.callbacks.active
import androidx.collection.ScatterMap
import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.LayoutModifierWithPassThroughIntrinsics
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** AnimatedContentTransitionScopeImpl.targetSizeMap: each state's measured size. */
val AnimatedContentTransitionScopeImpl<*>.targetSizes: ScatterMap<Any?, State<IntSize>>
    get() = targetSizeMap as ScatterMap<Any?, State<IntSize>>

/** The size modifier's sizeTransform (AnimatedContentTransitionScopeImpl.SizeModifier, a private class). */
val LayoutModifierWithPassThroughIntrinsics.sizeTransform: State<SizeTransform?>
    get() = javaClass.getDeclaredMethod("getSizeTransform").apply { isAccessible = true }.invoke(this) as State<SizeTransform?>

/** SizeTransform.createAnimationSpec as a function of the initial and target sizes. */
val SizeTransform.specFactory: (IntSize, IntSize) -> Any?
    get() = { initial, target -> createAnimationSpec(initial, target) }

/** ContentTransform.targetContentZIndex as state. */
val ContentTransform.zIndex: FloatState
    get() = field(ContentTransform::class.java, "targetContentZIndex\$delegate").get(this) as FloatState

/** Transition's child transitions (its private _transitions). */
val Transition<*>.children: MutableList<Transition<*>>
    get() = field(Transition::class.java, "_transitions").get(this) as MutableList<Transition<*>>

/** Transition.animations, the list that addAnimation adds to. */
@JvmName("addTransitionAnimation")
fun List<Transition<*>.TransitionAnimationState<*, *>>.add(animation: Transition<*>.TransitionAnimationState<*, *>): Boolean =
    (this as MutableList<Transition<*>.TransitionAnimationState<*, *>>).add(animation)

/** InfiniteTransition.animations, the list that addAnimation adds to. */
@JvmName("addInfiniteAnimation")
fun List<InfiniteTransition.TransitionAnimationState<*, *>>.add(animation: InfiniteTransition.TransitionAnimationState<*, *>): Boolean =
    (this as MutableList<InfiniteTransition.TransitionAnimationState<*, *>>).add(animation)

/** InfiniteTransition's refreshChildNeeded flag as state. */
val InfiniteTransition.refreshNeeded: MutableState<Boolean>
    get() = active

/** Placeable.apparentToRealOffset (protected). */
val Placeable.apparentToRealOffset: IntOffset
    get() = IntOffset(field(Placeable::class.java, "apparentToRealOffset").getLong(this))

/** Placeable.placeAt(position, zIndex, layerBlock) (protected). */
fun Placeable.placeAt(position: IntOffset, zIndex: Float, layerBlock: ((GraphicsLayerScope) -> Unit)?) {
    Placeable::class.java.getDeclaredMethod("placeAt-f8xVGno", Long::class.java, Float::class.java, Function1::class.java)
        .apply { isAccessible = true }.invoke(this, position.packedValue, zIndex, layerBlock)
}

/** SimpleGraphicsLayerModifier's layer block (the class is private to its file: seen through its node interface). */
val LayoutModifierNode.layerBlock: (GraphicsLayerScope) -> Unit
    get() = layouts.LayoutBlock(this, 0)

/** NavOptionsBuilder's NavOptions.Builder. */
val NavOptionsBuilder.builder: NavOptions.Builder
    get() = field(NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

/** NavGraph.findStartDestination (an extension in NavGraph's companion) with the graph as argument. */
fun NavGraph.Companion.findStartDestination(graph: NavGraph): NavDestination = with(NavGraph) { graph.findStartDestination() }

/** NavOptionsBuilder's inclusive flag of popUpTo. */
var NavOptionsBuilder.inclusive: Boolean
    get() = field(NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) = field(NavOptionsBuilder::class.java, "inclusive").setBoolean(this, value)

/** NavOptionsBuilder's saveState flag of popUpTo. */
var NavOptionsBuilder.saveState: Boolean
    get() = field(NavOptionsBuilder::class.java, "saveState").getBoolean(this)
    set(value) = field(NavOptionsBuilder::class.java, "saveState").setBoolean(this, value)

/** NavOptions.Builder's enter animation. */
var NavOptions.Builder.enterAnim: Int
    get() = field(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) { setEnterAnim(value) }

/** NavOptions.Builder's exit animation. */
var NavOptions.Builder.exitAnim: Int
    get() = field(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) { setExitAnim(value) }

/** NavController's lifecycle owner (private; setLifecycleOwner moves its observer). */
var NavController.lifecycleOwner: LifecycleOwner?
    get() = field(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field(NavController::class.java, "lifecycleOwner").set(this, value)

/** NavController's lifecycle observer (private). */
val NavController.lifecycleObserver: LifecycleObserver
    get() = field(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver
