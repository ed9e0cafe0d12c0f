// Stand-in for the Shopify Buy SDK's GraphQL ID scalar (com.shopify.graphql.support.ID; the SDK is
// not on Maven Central): the id's text, e.g. "gid://shopify/Customer/1001".
package com.shopify.graphql.support

class ID(private val id: String) {
    override fun toString(): String = id

    override fun equals(other: Any?): Boolean = other is ID && other.id == id

    override fun hashCode(): Int = id.hashCode()
}
