// Stand-in for Kotlin's SuspendLambda (kotlin.coroutines.jvm.internal, internal to the standard
// library) under its minified name: the base of a suspend lambda's state machine as compiled code
// writes it. invokeSuspend runs the body from its label with the raw result (a value, or a failed
// Result's marker); a result other than the suspend marker, or a thrown exception, resumes the
// completion. create makes the running copy of a lambda that takes one argument; a lambda that is
// called that way overrides it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package Hh

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class i_2(val arity: Int, private val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun invokeSuspend(result: Any?): Any?

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.value)
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
