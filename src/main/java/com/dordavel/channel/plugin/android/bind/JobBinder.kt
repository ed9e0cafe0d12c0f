/*
 * Wraps a coroutine Job as a Binder: active means running; unbinding cancels it.
 */
package com.dordavel.channel.plugin.android.bind

import kotlinx.coroutines.Job

class JobBinder(private val job: Job) : Binder() {
    override fun isRunning(): Boolean = job.isActive

    override fun unbind() {
        job.cancel()
    }
}
