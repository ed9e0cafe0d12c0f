// Adapter: kotlin's ResultKt under its minified name; A is createFailure (the value that a failed
// kotlin.Result holds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media.session

object b_2 {
    @JvmStatic
    fun A(exception: Throwable): Any = kotlin.createFailure(exception)
}
