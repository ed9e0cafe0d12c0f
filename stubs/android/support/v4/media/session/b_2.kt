// Adapter: kotlin's ResultKt under its minified name; A is createFailure (the value that a failed
// kotlin.Result holds), d0 throwOnFailure (throws the exception that a failed Result passed to a
// state machine holds).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media.session

object b_2 {
    @JvmStatic
    fun A(exception: Throwable): Any = kotlin.createFailure(exception)

    @JvmStatic
    fun d0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }
}
