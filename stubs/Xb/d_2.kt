// Stand-in for the Shopify Buy SDK's query call (com.shopify.buy3's QueryGraphCall; the SDK is not on
// Maven Central) under its minified name: the query's text goes to the client's Storefront endpoint
// on its dispatcher; `a` is enqueue.
package Xb

import android.os.Handler
import app.mapper.ProductMapper
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.GraphError
import com.shopify.buy3.GraphResponse
import com.shopify.buy3.Storefront
import java.util.concurrent.Executor

class d_2(
    private val query: Storefront.QueryRootQuery,
    private val endpoint: ProductMapper,
    private val dispatcher: Executor,
    private val defaultRetry: O2.g_2,
    private val callbackHandler: Handler,
) {
    /**
     * Runs the query on the dispatcher, trying again while [retry] (else the client's) allows after a
     * failure, and posts the result to [callback] on the callback handler: Success with the answer's
     * data as a QueryRoot and its errors, or Failure with why the call failed.
     */
    fun a(retry: O2.g_2?, callback: (GraphCallResult<Storefront.QueryRoot>) -> Any?) {
        val retryHandler = retry ?: defaultRetry
        dispatcher.execute {
            var result: GraphCallResult<Storefront.QueryRoot>
            while (true) {
                result = try {
                    val response = endpoint.execute(query.toString(), emptyMap())
                    GraphCallResult.Success(GraphResponse(response.data?.let(Storefront::QueryRoot), response.errors))
                } catch (e: Exception) {
                    GraphCallResult.Failure(e as? GraphError ?: GraphError(e.message, e))
                }
                if (result !is GraphCallResult.Failure || !retryHandler.retry()) break
            }
            callbackHandler.post { callback(result) }
        }
    }
}
