// The account part of the platform API stand-in (PlatformApiServer): the shopper's market for the
// currency picker (currency/rates). Every answer is computed from state.json ("currencyMarkets").
package stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The account state: the markets (country code -> its currency code) and the country that the
 * shopper's requests come from (`currencyMarkets`: "country" and "markets").
 */
class AccountState(
    private val country: String? = null,
    private val markets: Map<String, String> = emptyMap(),
) {
    /** The shopper's market: their country and its currency; a country without a market gives no currency. */
    fun market(): JsonObject = buildJsonObject {
        country?.let { put("countryCode", it) }
        country?.let { markets[it.uppercase()] }?.let { put("currencyCode", it) }
    }

    companion object {
        fun parse(root: JsonObject): AccountState {
            val currency = root["currencyMarkets"]?.jsonObject
            return AccountState(
                country = currency?.get("country")?.jsonPrimitive?.content,
                markets = currency?.get("markets")?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty(),
            )
        }
    }
}

/**
 * The account's GET routes: each takes the request's query parameters and gives the status and
 * the JSON body of the answer.
 */
class AccountRoutes(private val account: AccountState) {
    private fun error(message: String): JsonElement = buildJsonObject { put("error", message) }

    val routes: Map<String, (Map<String, String>) -> Pair<Int, JsonElement>> = mapOf(
        // currency/rates: the shopper's country and its currency; the app's API "key" is required.
        "/currency/rates" to { query ->
            if (query["key"].isNullOrEmpty()) 401 to error("key is required") else 200 to account.market()
        },
    )
}
