// Adapter: Compose animation-core's AnimateAsState.kt under its minified class name, in the
// post-compiler call form: a is animateDpAsState(targetValue, animationSpec) with the composer, its
// `$changed` flags and `$default` mask (the label and the finished listener left at their defaults).
// Its JVM name carries Dp's mangling, which the code can't name, so the call goes through reflection.
package H

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object h_2 {
    private val animateDp: Method by lazy {
        Class.forName("androidx.compose.animation.core.AnimateAsStateKt").getMethod(
            "animateDpAsState-AjpBEmI",
            Float::class.javaPrimitiveType,
            AnimationSpec::class.java,
            String::class.java,
            Function1::class.java,
            Composer::class.java,
            Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType,
        )
    }

    /** animateDpAsState(targetValue, animationSpec, label, finishedListener) */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(targetValue: Dp, animationSpec: AnimationSpec<*>, label: String?, composer: Composer, changed: Int, default: Int): State<Dp> =
        try {
            animateDp.invoke(null, targetValue.value, animationSpec, label, null, composer, changed, default) as State<Dp>
        } catch (e: InvocationTargetException) {
            throw e.cause ?: e
        }
}
