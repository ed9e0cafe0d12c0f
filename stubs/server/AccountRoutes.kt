// The account part of the platform API stand-in (PlatformApiServer): the shopper's market for the
// currency picker (currency/rates) and the loyalty programme (loyalty/summary, the Android wallet
// pass). Every answer is computed from state.json ("currencyMarkets", "loyalty").
package stubs.server

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The account state: the markets (country code -> its currency code) and the country that the
 * shopper's requests come from (`currencyMarkets`: "country" and "markets"); the loyalty account of
 * the app's session (`loyalty`: its "points", the programme's "tiers" with the "minPoints" each
 * needs, lowest first, and "walletPassUrl", where Google Wallet saves a pass).
 */
class AccountState(
    private val country: String? = null,
    private val markets: Map<String, String> = emptyMap(),
    private val points: Int = 0,
    private val tierMinPoints: List<Int> = emptyList(),
    private val walletPassUrl: String? = null,
) {
    /** The index of the highest tier whose points the account reaches; null without tiers. */
    private fun tierIndex(): Int? = tierMinPoints.indexOfLast { points >= it }.takeIf { it >= 0 }

    /** The loyalty summary: the account's tier. */
    fun loyaltySummary(): JsonObject = buildJsonObject {
        put("points", points)
        put("tierSummary", buildJsonObject { tierIndex()?.let { put("tierIndex", it) } })
    }

    /** The account's wallet pass, named by its tier and points; null when the store has no passes. */
    fun walletPass(): JsonObject? = walletPassUrl?.let { base ->
        buildJsonObject { put("walletUrl", "${base.trimEnd('/')}/venn-loyalty-${tierIndex() ?: 0}-$points") }
    }

    /** The shopper's market: their country and its currency; a country without a market gives no currency. */
    fun market(): JsonObject = buildJsonObject {
        country?.let { put("countryCode", it) }
        country?.let { markets[it.uppercase()] }?.let { put("currencyCode", it) }
    }

    companion object {
        fun parse(root: JsonObject): AccountState {
            val currency = root["currencyMarkets"]?.jsonObject
            val loyalty = root["loyalty"]?.jsonObject
            return AccountState(
                country = currency?.get("country")?.jsonPrimitive?.content,
                markets = currency?.get("markets")?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty(),
                points = loyalty?.get("points")?.jsonPrimitive?.content?.toIntOrNull() ?: 0,
                tierMinPoints = loyalty?.get("tiers")?.jsonArray.orEmpty()
                    .map { it.jsonObject["minPoints"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0 },
                walletPassUrl = loyalty?.get("walletPassUrl")?.jsonPrimitive?.content,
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
        "/loyalty/summary" to { _ -> 200 to account.loyaltySummary() },
        "/loyalty/generateWalletPass/android" to { _ ->
            account.walletPass()?.let { 200 to it } ?: (404 to error("The store issues no wallet passes"))
        },
    )
}
