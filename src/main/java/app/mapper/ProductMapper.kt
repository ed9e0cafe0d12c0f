package app.mapper

import api.GraphResponse

/**
 * The Shopify Storefront API's GraphQL endpoint as the app's Shopify services use it: one query or
 * mutation with its variables in, the decoded response out. A call that can't be made (no network,
 * a non-2xx answer) throws.
 */
interface ProductMapper {
    fun execute(query: String, variables: Map<String, Any?>): GraphResponse
}
