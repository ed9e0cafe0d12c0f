// Adapter: the members of animation-core's InfiniteTransition animation state, kotlin-reflect's type system context,
// Compose UI's dialog window and foundation's text field (the stylus handwriting start) that app/ui/callbacks' merged ClickActionLambda reads, where the libraries keep them
// internal or private: each hands on to the library's own field or method.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "INVISIBLE_SETTER", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE")

package app.ui.callbacks

import androidx.activity.ComponentDialog
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

private typealias AnimationState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>

private fun AnimationState.field(name: String) =
    InfiniteTransition.TransitionAnimationState::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The animation's initial value. */
var AnimationState.startValue: Any?
    get() = initialValue
    set(value) { initialValue = value }

/** The animation's target value. */
var AnimationState.endValue: Any?
    get() = targetValue
    set(value) { targetValue = value }

val AnimationState.converter: TwoWayConverter<Any?, AnimationVector>
    get() = typeConverter

/** The animation between the initial and target values. */
var AnimationState.task: TargetBasedAnimation<Any?, AnimationVector>
    get() = animation
    set(value) { animation = value }

/** The infinite transition that runs this animation. */
val AnimationState.state: InfiniteTransition
    get() = field("this\$0").get(this) as InfiniteTransition

/** InfiniteTransition's refreshChildNeeded flag as state. */
val InfiniteTransition.active: MutableState<Boolean>
    get() = flag("refreshChildNeeded")

var AnimationState.finished: Boolean
    get() = isFinished
    set(value) { isFinished = value }

/** startOnTheNextFrame: the animation starts again from the next frame. */
var AnimationState.started: Boolean
    get() = field("startOnTheNextFrame").getBoolean(this)
    set(value) = field("startOnTheNextFrame").setBoolean(this, value)

/** TypeSystemContext.asArgumentList. */
fun TypeSystemContext.resolve(type: RigidTypeMarker): TypeArgumentListMarker = asArgumentList(type)

/** DialogWrapper.updateParameters(onDismissRequest, properties, layoutDirection). */
fun ComponentDialog.updateParameters(onDismissRequest: Function0<*>, properties: DialogProperties, layoutDirection: LayoutDirection) {
    javaClass.getDeclaredMethod("updateParameters", Function0::class.java, DialogProperties::class.java, LayoutDirection::class.java)
        .apply { isAccessible = true }.invoke(this, onDismissRequest, properties, layoutDirection)
}

/** LegacyTextFieldState.hasFocus. */
fun LegacyTextFieldState.isActive(): Boolean = hasFocus

/** FocusRequester.requestFocus. */
fun FocusRequester.perform() = requestFocus()

/** ImeOptions.keyboardType. */
val ImeOptions.actionCode: KeyboardType
    get() = keyboardType

/** The input service's stylus handwriting trigger (private; null before the input session starts). */
fun LegacyPlatformTextInputServiceAdapter.events(): MutableSharedFlow<Unit>? =
    javaClass.getDeclaredMethod("getStylusHandwritingTrigger").apply { isAccessible = true }.invoke(this) as MutableSharedFlow<Unit>?

/** MutableSharedFlow.tryEmit. */
fun MutableSharedFlow<Unit>.offer(value: Unit): Boolean = tryEmit(value)
