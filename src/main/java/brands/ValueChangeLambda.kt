package brands

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/** Stores a field's new value in [state] (role 6: the store password field's text). */
class ValueChangeLambda(private val state: MutableState<Any?>, private val role: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        state.value = value
    }
}
