// Adapter: Compose UI's Modifier.pointerInput(key1, block) under its minified class name; the block
// comes in its compiled form (a function of the pointer input scope and a continuation).
@file:Suppress("UNCHECKED_CAST")

package Q0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

object x_2 {
    @JvmStatic
    fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
        modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)
}
