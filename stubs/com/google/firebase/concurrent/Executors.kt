// Stand-ins for Firebase's executors (Firebase isn't served here), under minified names: a_2 the thread factory
// whose threads run at priority c under StrictMode policy d, k_2 the executor that runs at most a given number of
// commands at once on its delegate (b the permits; a() starts the next queued command while one is free). Their
// commands run through the app's DispatchTask (13 and 15), which also releases the permit.
package com.google.firebase.concurrent

import android.os.StrictMode
import app.dispatch.DispatchTask
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.Semaphore
import java.util.concurrent.ThreadFactory

class a_2(@JvmField val c: Int, @JvmField val d: StrictMode.ThreadPolicy?) : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread(DispatchTask(13, this, r))
}

class k_2(private val delegate: Executor, concurrency: Int) : Executor {
    @JvmField
    val b = Semaphore(concurrency)
    private val queue = LinkedBlockingQueue<Runnable>()

    override fun execute(command: Runnable) {
        queue.offer(DispatchTask(15, this, command))
        a()
    }

    fun a() {
        while (b.tryAcquire()) {
            val next = queue.poll()
            if (next == null) {
                b.release()
                return
            }
            delegate.execute(next)
        }
    }
}
