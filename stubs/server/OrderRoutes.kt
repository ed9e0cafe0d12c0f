// The orders part of the platform API stand-in (PlatformApiServer): the pages of the signed-in
// customer's orders (shopify/orders), each with the catalogue's products of its lines. Every answer
// is computed from state.json ("orders", "ordersPageSize", "products").
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The customers' orders (`orders`: customer id -> their order objects, newest first, each with an
 * "id", a "status" and its "lineItems": product id, variation id, quantity) and the number of orders to a page (`ordersPageSize`).
 */
class OrdersState(
    private val orders: Map<String, List<JsonObject>> = emptyMap(),
    private val pageSize: Int = 10,
) {
    /**
     * The page of the orders of the customer [customerId] that starts at [cursor] (the first page
     * when it is null or empty), with the cursor of the next page, null on the last; null when the
     * cursor names no page.
     */
    fun page(customerId: String, cursor: String?): JsonObject? {
        val all = orders[customerId].orEmpty()
        val from = if (cursor.isNullOrEmpty()) 0 else cursor.toIntOrNull()?.takeIf { it in 0..all.size } ?: return null
        val to = minOf(from + pageSize, all.size)
        return buildJsonObject {
            put("success", true)
            put("orders", JsonArray(all.subList(from, to)))
            put("cursor", if (to < all.size) to.toString() else null)
        }
    }

    companion object {
        fun parse(root: JsonObject): OrdersState = OrdersState(
            orders = root["orders"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonObject } }.orEmpty(),
            pageSize = root["ordersPageSize"]?.jsonPrimitive?.content?.toIntOrNull()?.takeIf { it > 0 } ?: 10,
        )
    }
}

/**
 * The orders route: takes the request's method, query and access token's customer, gives the status
 * and the answer; each order carries the [products] (the catalogue's, by id) of its lines.
 */
class OrderRoutes(private val state: OrdersState, private val products: (List<String>) -> List<JsonObject>) {
    private fun error(message: String): JsonElement = buildJsonObject { put("error", message) }

    /**
     * The answer for [method] on [path], or null when the path is not an orders route. The
     * "customerId" (the customer's email or id) must name the customer of the request's token.
     */
    fun answer(method: String, path: String, query: Map<String, String>, customer: () -> JsonObject?): Pair<Int, JsonElement>? {
        if (path != "/shopify/orders") return null
        if (method != "GET") return 405 to error("$method is not allowed on $path")
        val signedIn = customer() ?: return 401 to error("A valid customer access token is required")
        val named = query["customerId"]
        if (named.isNullOrEmpty()) return 400 to error("customerId is required")
        val id = signedIn.getValue("id").jsonPrimitive.content
        if (named != id && !named.equals(signedIn["email"]?.jsonPrimitive?.content, ignoreCase = true)) {
            return 403 to error("The token's customer is not $named")
        }
        val page = state.page(id, query["cursor"]) ?: return 400 to error("No such cursor")
        val orders = page.getValue("orders").jsonArray.map { it.jsonObject.withProducts() }
        return 200 to JsonObject(page + ("orders" to JsonArray(orders)))
    }

    /** The order with "products": the catalogue's products that its lines name, each once. */
    private fun JsonObject.withProducts(): JsonObject {
        val ids = this["lineItems"]?.jsonArray.orEmpty().map { it.jsonObject.getValue("productId").jsonPrimitive.content }.distinct()
        return JsonObject(this + ("products" to JsonArray(products(ids))))
    }
}
