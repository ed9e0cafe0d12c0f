// Adapter: Compose foundation's text field press handling (tapPressTextFieldModifier, internal to the
// library) under the minified names of its lambdas: M_2(3, …) is its DisposableEffect, which on
// dispose cancels a press still held; x0_2 its pointer input block, which emits press, release and
// cancel interactions to the interaction source while a press lasts and hands each tap's position to
// the tap callback that the state holds.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package W

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapAndPress
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * The press's DisposableEffect ([kind] 3, the only one called): on dispose a press still held in
 * [pressed] is cancelled on [source] and forgotten.
 */
fun M_2(kind: Int, pressed: MutableState<*>, source: MutableInteractionSource?): Function1<DisposableEffectScope, DisposableEffectResult> =
    { scope ->
        scope.onDispose {
            (pressed.value as PressInteraction.Press?)?.let { old ->
                source?.tryEmit(PressInteraction.Cancel(old))
                (pressed as MutableState<Any?>).value = null
            }
        }
    }

/** The pointer input block: taps and presses, the press held in [pressed] while it lasts. */
class x0_2(
    private val scope: CoroutineScope,
    private val pressed: MutableState<Any?>,
    private val source: MutableInteractionSource?,
    private val onTap: State<*>,
    completion: Continuation<*>?,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(input: PointerInputScope) {
        val onPress: suspend PressGestureScope.(Offset) -> Unit = { offset ->
            scope.launch {
                // A press left over (no release or cancel came) is cancelled first.
                (pressed.value as PressInteraction.Press?)?.let { source?.emit(PressInteraction.Cancel(it)) }
                val press = PressInteraction.Press(offset)
                source?.emit(press)
                pressed.value = press
            }
            val released = tryAwaitRelease()
            scope.launch {
                (pressed.value as PressInteraction.Press?)?.let { old ->
                    source?.emit(if (released) PressInteraction.Release(old) else PressInteraction.Cancel(old))
                    pressed.value = null
                }
            }
        }
        input.detectTapAndPress(onPress, { (onTap.value as Function1<Offset, Any?>).invoke(it) })
    }
}
