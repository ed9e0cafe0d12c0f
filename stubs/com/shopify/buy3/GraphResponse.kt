// Stand-in for the Shopify Buy SDK's GraphResponse (com.shopify.buy3; not on Maven Central): the
// answer's typed data and the messages of its top-level errors; `c` is errors under the minified
// name that Wb.* callers use.
package com.shopify.buy3

class GraphResponse<T>(val data: T?, val errors: List<String>) {
    val c: ArrayList<String>
        get() = ArrayList(errors)

    val hasErrors: Boolean
        get() = errors.isNotEmpty()
}
