package com.dordavel.channel.plugin.android.util

import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * A small callback whose [kind] picks its role. Kind 20 is the app's RxJava error hook: an error
 * that no subscriber can receive any more (the stream was already disposed) is logged, not thrown,
 * so it can't crash the app.
 */
class c_2(@JvmField val kind: Int) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        when (kind) {
            20 -> {
                val cause = if (error is UndeliverableException) error.cause ?: error else error
                Timber.w(cause, "RxJava error after the subscriber was disposed")
            }
            else -> throw IllegalStateException("c_2 kind $kind has no error role")
        }
    }
}
