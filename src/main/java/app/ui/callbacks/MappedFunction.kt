/*
 * Adapts a stored function to a one-argument callback, with kind choosing how the argument is
 * unpacked before the call and what comes back. Kinds split a packed Long into its halves, scale a
 * number, pass fixed extra arguments, or update shared state under a lock, and several return Unit
 * in place of the function's result.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.callbacks

import D0.f
import H.e
import H.f
import Q0.a
import com.dorravex.model.api.product.Product
import kotlin.jvm.internal.Lambda
import s1.a
import v0.d
import v0.t

class MappedFunction private constructor(
    val kind: Int,
    val function: Any?,
) : Lambda<Any?>(1), (Any?) -> Any? {

    constructor(function: Function1<*, *>?, kind: Int) : this(kind, function)

    constructor(function: Function2<*, *, *>?, kind: Int) : this(kind, function)

    /**
     * A Function4 always gets kind 0, the token branch that adds the fixed arguments true,
     * "Wallet" and true.
     */
    constructor(function: Function4<*, *, *, *, *>?) : this(0, function)

    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val token = obj as String
                (function as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(token, true, "Wallet", true)
                return Unit
            }
            1, 2 -> {
                // Uses the upper 32 bits of a. For a = 0x0000000A00000014, the function receives
                // 10, and its result becomes the first argument of k4.t_2.e, with 0 as the second.
                val point = k4.t_2.e(
                    (function as (Int) -> Number).invoke(((obj as s1.j_2).a shr 32).toInt()).toInt(),
                    0,
                )
                return s1.h_2(point)
            }
            3 -> {
                // Uses the lower 32 bits instead. For the same a, the function receives 20, and
                // its result goes in the second position.
                val point = k4.t_2.e(
                    0,
                    (function as (Int) -> Number).invoke(((obj as s1.j_2).a and 0xffffffffL).toInt()).toInt(),
                )
                return s1.h_2(point)
            }
            4 -> {
                val boxStore = obj as H.l
                val cast1 = boxStore.e.value
                val transTransitionRequester = H.d0.i.invoke(boxStore.f)
                (function as (Any?, Any?) -> Any?).invoke(cast1, transTransitionRequester)
                return Unit
            }
            5 -> return (function as (Long) -> Any?).invoke((obj as Number).toLong())
            6 -> {
                val form = obj as Q0.o_2
                val cast1 = D0.c_2.f(Q0.m.i(form, false))
                (function as (Any?, Any?) -> Any?).invoke(form, cast1)
                // form.a() runs only after the function has been given form.
                form.a()
                return Unit
            }
            // Integer division truncates, so 2_500_000 yields 2 before the function is called.
            7 -> return (function as (Long) -> Any?).invoke(((obj as Number).toLong()) / 1000000L)
            8 -> return (function as (Product) -> Boolean?).invoke(obj as Product)
            else -> {
                val result = (function as (v0.k_2?) -> v0.g_2).invoke(obj as v0.k_2?)
                // v0.m.c is updated while the lock on v0.m.b is held, and the function's result is
                // returned unchanged.
                synchronized(v0.m.b) {
                    v0.m.c = v0.m.c.t(result.d())
                }
                return result
            }
        }
    }
}
