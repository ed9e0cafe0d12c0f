// Stand-in for the Shopify Buy SDK's generated Storefront schema classes (com.shopify.buy3.Storefront;
// the SDK is not on Maven Central): the customer-account types that the app reads, each built from
// its JSON object, its object fields typed by field name; QueryRootQuery builds a query's text.
package com.shopify.buy3

import com.shopify.graphql.support.AbstractResponse
import kotlinx.serialization.json.JsonObject

object Storefront {
    /** An answer object whose object fields become the Storefront types named by their field. */
    open class Node(json: JsonObject) : AbstractResponse(json) {
        override fun objectField(field: String, json: JsonObject): Any = when (field) {
            "customer" -> Customer(json)
            "customerAccessToken" -> CustomerAccessToken(json)
            "customerUserErrors" -> CustomerUserError(json)
            "customerCreate" -> CustomerCreatePayload(json)
            "customerAccessTokenCreate" -> CustomerAccessTokenCreatePayload(json)
            "customerAccessTokenCreateWithMultipass" -> CustomerAccessTokenCreateWithMultipassPayload(json)
            "customerRecover" -> CustomerRecoverPayload(json)
            else -> Node(json)
        }
    }

    /** The `data` of a mutation. */
    class Mutation(json: JsonObject) : Node(json) {
        val customerCreate: CustomerCreatePayload?
            get() = get("customerCreate") as CustomerCreatePayload?

        /** [customerCreate] under its minified name. */
        fun i(): CustomerCreatePayload? = customerCreate
    }

    /** The `data` of a query. */
    class QueryRoot(json: JsonObject) : Node(json)

    class Customer(json: JsonObject) : Node(json) {
        val firstName: String?
            get() = get("firstName") as String?

        val lastName: String?
            get() = get("lastName") as String?
    }

    class CustomerAccessToken(json: JsonObject) : Node(json)

    class CustomerUserError(json: JsonObject) : Node(json)

    class CustomerCreatePayload(json: JsonObject) : Node(json)

    class CustomerAccessTokenCreatePayload(json: JsonObject) : Node(json)

    class CustomerAccessTokenCreateWithMultipassPayload(json: JsonObject) : Node(json)

    class CustomerRecoverPayload(json: JsonObject) : Node(json) {
        /** The reasons the shop could not send the reset mail (none when it was sent). */
        val customerUserErrors: List<*>
            get() = get("customerUserErrors") as List<*>? ?: emptyList<Any>()
    }

    /**
     * A query's selection written into [builder]; [e] (the SDK's startField under its minified name)
     * appends a field, after a comma when it is not the first; a field's own selection is appended to
     * [builder] right after it.
     */
    class QueryRootQuery(val builder: StringBuilder) {
        private var first = true

        fun e(field: String) {
            if (!first) builder.append(',')
            first = false
            builder.append(field)
        }

        override fun toString(): String = builder.toString()

        /** [e] under the SDK's own name. */
        fun startField(field: String) = e(field)
    }
}
