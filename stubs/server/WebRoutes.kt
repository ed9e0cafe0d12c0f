// The web login part of the platform API stand-in (PlatformApiServer): the customer-account login
// page, whose answer (the text that the app's web view hands to its script bridge) is the login's
// tokens for the customer who signed in. Computed from state.json ("customers", "accessTokens").
package stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject

/** GET routes of the web login, by path: each takes the query's parameters. */
class WebRoutes(private val state: PlatformState) {
    val routes: Map<String, (Map<String, String>) -> Pair<Int, JsonElement>> = mapOf(
        // The login page once the customer "email" has signed in: {"data": {accessToken, expiresAt}}
        // with that customer's access token, valid for an hour; 404 for an unknown customer.
        "/shopify/customer-account/login" to { query ->
            val customerId = query["email"]?.let(state::customerForEmail)?.get("id")?.jsonPrimitive?.content
            val token = customerId?.let(state::tokenForCustomer)
            if (token == null) 404 to buildJsonObject { put("error", "No such customer") }
            else 200 to buildJsonObject {
                putJsonObject("data") {
                    put("accessToken", token)
                    put("expiresAt", System.currentTimeMillis() + 3_600_000)
                }
            }
        },
    )
}
