// Adapters: Compose foundation's AnchoredDraggableState under its minified name, as its snap step
// reads it: o its drag scope (b0.w_2, whose a is the state again), f() its anchors (d positionOf),
// f/g the offset and last velocity states (g sets a float state), k(target) its drag target and
// j(value) its current value. The private members are reached by reflection.
@file:Suppress("UNCHECKED_CAST")
package K

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.MutableFloatState

typealias w_2 = AnchoredDraggableState<Any?>

private fun w_2.field(name: String): Any? =
    AnchoredDraggableState::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun w_2.call(name: String, argument: Any?) {
    AnchoredDraggableState::class.java.getDeclaredMethod(name, Any::class.java).apply { isAccessible = true }.invoke(this, argument)
}

/** anchoredDragScope */
val w_2.o: Any get() = b0.w_2(this)

/** anchors */
fun w_2.f(): DraggableAnchors<Any?> = anchors

/** positionOf(value) */
fun DraggableAnchors<Any?>.d(value: Any?): Float = positionOf(value)

/** offset, as its state */
val w_2.f: MutableFloatState get() = field("offset\$delegate") as MutableFloatState

/** lastVelocity, as its state */
val w_2.g: MutableFloatState get() = field("lastVelocity\$delegate") as MutableFloatState

/** floatValue = value */
fun MutableFloatState.g(value: Float) {
    floatValue = value
}

/** dragTarget = target */
fun w_2.k(target: Any?) = call("setDragTarget", target)

/** currentValue = value */
fun w_2.j(value: Any?) = call("setCurrentValue", value)
