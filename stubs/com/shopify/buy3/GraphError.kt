// Stand-in for the Shopify Buy SDK's GraphError (com.shopify.buy3; the SDK is not on Maven
// Central): why a Storefront call failed (network, HTTP status or parse).
package com.shopify.buy3

open class GraphError(message: String?, cause: Throwable? = null) : Exception(message, cause)
