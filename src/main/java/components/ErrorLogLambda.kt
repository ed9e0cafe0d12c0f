/*
 * A one-argument function object whose behaviour is chosen by kind: kinds 0 to 3 log an image-load
 * error's throwable through Timber and return Unit, and any other kind returns its argument cast
 * to Modifier.
 */
package components

import androidx.compose.ui.Modifier

import coil.compose.AsyncImagePainter

import kotlin.jvm.internal.Lambda

import timber.log.Timber

class ErrorLogLambda(
    arity: Int,
    val kind: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    /**
     * Kinds 0 to 3 require an AsyncImagePainter.State.Error argument, and the cast throws
     * ClassCastException otherwise.
     */
    override fun invoke(param: Any?): Any? = when (kind) {
        0, 1, 2, 3 -> {
            Timber.e((param as AsyncImagePainter.State.Error).result.throwable)
            Unit
        }

        else -> param as Modifier
    }

    companion object {
        @JvmField
        val LOG_ERROR_FIRST = ErrorLogLambda(1, 0)

        @JvmField
        val LOG_ERROR_SECOND = ErrorLogLambda(1, 1)

        @JvmField
        val LOG_ERROR_THIRD = ErrorLogLambda(1, 2)

        @JvmField
        val LOG_ERROR_FOURTH = ErrorLogLambda(1, 3)

        @JvmField
        val IDENTITY_MODIFIER_FIRST = ErrorLogLambda(1, 4)

        @JvmField
        val IDENTITY_MODIFIER_SECOND = ErrorLogLambda(1, 5)
    }
}
