/*
 * Provides ten shared one-argument callbacks. Each is a FunctionCallback whose fixed index picks
 * the branch of invoke that runs. Most branches only cast the argument to the expected type and
 * return Unit, so they do nothing beyond the type check. Indexes 0 and 8 pass a Context to E8.a_2,
 * 5 logs, and any other index draws through DrawScope.l0.
 */
package app.login

import android.content.Context
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.graphics.ColorValue
import com.dorravex.model.config.Customer
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * The index is read on every call, and any value above 8 falls to the else branch.
 */
class FunctionCallback(
    arity: Int,
    val index: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (index) {
            0 -> E8.a_2(p1 as Context, null)
            1 -> {
                // The cast throws on null or on another type; with the right type the branch
                // returns Unit and has no other effect.
                p1 as KeyboardActionScope
                Unit
            }
            2 -> {
                p1 as l1.y_2
                Unit
            }
            3 -> {
                p1 as KeyboardActionScope
                Unit
            }
            4 -> {
                p1 as l1.y_2
                Unit
            }
            // Logs the throwable at error level through Timber.
            5 -> Timber.e(p1 as Throwable)
            6 -> {
                p1 as Customer
                Unit
            }
            7 -> {
                p1 as Customer
                Unit
            }
            8 -> E8.a_2(p1 as Context, null)
            else -> {
                // Reached by index 9, the drawCanvas instance, and by any other unmatched index.
                DrawScope.l0(0.0f, 126, ColorValue.defaultColor, 0L, p1 as DrawScope)
                Unit
            }
        }

    companion object {
        @JvmField val createTextView = FunctionCallback(1, 0)
        @JvmField val ignoreKeyboardAction = FunctionCallback(1, 1)
        @JvmField val ignoreTextResult = FunctionCallback(1, 2)
        @JvmField val ignoreKeyboardAction2 = FunctionCallback(1, 3)
        @JvmField val ignoreTextResult2 = FunctionCallback(1, 4)
        @JvmField val logError = FunctionCallback(1, 5)
        @JvmField val ignoreCustomer = FunctionCallback(1, 6)
        @JvmField val ignoreCustomer2 = FunctionCallback(1, 7)
        @JvmField val createTextView2 = FunctionCallback(1, 8)
        @JvmField val drawCanvas = FunctionCallback(1, 9)
    }
}
