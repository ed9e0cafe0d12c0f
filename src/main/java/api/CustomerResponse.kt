package api

import kotlinx.serialization.json.JsonObject

/**
 * The data of a Storefront customer mutation's answer ([GraphResponse.data]): its payloads
 * (customerCreate, customerAccessTokenCreate, customerAccessTokenCreateWithMultipass,
 * customerRecover …) read by field name, each payload again an object whose customerUserErrors is
 * a list.
 */
typealias CustomerResponse = JsonObject

/** The answer's customerCreate payload (its customer and customerUserErrors), null when absent. */
fun CustomerResponse.customerPayload(): com.shopify.buy3.Storefront.CustomerCreatePayload? =
    com.shopify.buy3.Storefront.Mutation(this).customerCreate
