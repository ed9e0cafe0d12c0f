// Stand-in for the Shopify Buy SDK's GraphClient (com.shopify.buy3; the SDK is not on Maven Central):
// what a query call takes from the client, under the minified names the login code reads: b the
// Storefront endpoint the calls go to, c the dispatcher that runs them, d the handler that their
// callbacks are delivered on, e the retry handler of a call enqueued without one.
package com.shopify.buy3

import android.os.Handler
import android.os.Looper
import app.mapper.ProductMapper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class GraphClient(val b: ProductMapper, val c: Executor, val d: Handler, val e: O2.g_2) {

    /** Makes the clients of one Storefront [endpoint]: the shared dispatcher, callbacks on the main thread, no retries. */
    class Factory(private val endpoint: ProductMapper) {
        fun create(): GraphClient = GraphClient(endpoint, dispatcher, Handler(Looper.getMainLooper()), O2.g_2(0, 0L, 0))
    }

    private companion object {
        val dispatcher: Executor = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "storefront-query").apply { isDaemon = true }
        }
    }
}
