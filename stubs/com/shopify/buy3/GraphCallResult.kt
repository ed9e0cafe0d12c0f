// Stand-in for the Shopify Buy SDK's GraphCallResult (com.shopify.buy3; not on Maven Central): a
// Storefront call's outcome, Success with the response or Failure with the error; `a` is each
// one's value under the minified name that Wb.* callers use.
package com.shopify.buy3

sealed class GraphCallResult<out T> {
    class Success<T>(val response: GraphResponse<T>) : GraphCallResult<T>() {
        val a: GraphResponse<T>
            get() = response
    }

    class Failure(val error: GraphError) : GraphCallResult<Nothing>() {
        val a: GraphError
            get() = error
    }
}
