// Stand-in for the app's platform REST API (the paths of app.login.api.ShopApi), for running the app
// and its tests on this machine: a small HTTP server on 127.0.0.1 whose state (store config,
// shipping destinations, customers and their access tokens) is loaded from state.json at start and
// then held in memory. Every answer is computed from that state.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The stand-in's in-memory state, as state.json lays it out:
 * `info` (the store config object that GET info returns), `shippingDestinations` (country codes),
 * `customers` (customer objects, each with an "id") and `accessTokens` (token -> customer id);
 * `products` (product objects, each with an "id"), `productBundles` (product id -> the ids of the
 * products sold in a bundle with it) and `productReviews` (product id -> its Judge.me reviews);
 * `categories` (category id -> the ids of its products, in order) and `pages` (page id -> a content
 * page: its "title" and "productIds"); `discountCodes` (the codes that the shop accepts) and
 * `shopDomain` (the host of the checkout and cart pages). Checkouts and carts made through the
 * API are held in memory. `subscriptions` (customer id -> their Recharge subscriptions, snake_case
 * keys) change through subscriptions/manage; restock notification requests and the customers' calendar logs
 * (tracking/calendar) are held in memory.
 */
class PlatformState(
    private val info: JsonObject,
    private val shippingDestinations: List<String>,
    customers: List<JsonObject>,
    accessTokens: Map<String, String>,
    private val products: List<JsonObject> = emptyList(),
    private val productBundles: Map<String, List<String>> = emptyMap(),
    private val productReviews: Map<String, List<JsonObject>> = emptyMap(),
    private val categories: Map<String, List<String>> = emptyMap(),
    private val pages: Map<String, JsonObject> = emptyMap(),
    private val discountCodes: List<String> = emptyList(),
    private val shopDomain: String = "localhost",
    subscriptions: Map<String, List<JsonObject>> = emptyMap(),
    val catalog: CatalogState = CatalogState(),
    val account: AccountState = AccountState(),
    val stores: StoreState = StoreState(),
    val orders: OrdersState = OrdersState(),
) {
    private val customers: MutableMap<String, JsonObject> = customers.associateByTo(LinkedHashMap()) { it.getValue("id").jsonPrimitive.content }

    private val accessTokens: MutableMap<String, String> = LinkedHashMap(accessTokens)

    fun info(): JsonObject = info

    fun shippingDestinations(): List<String> = shippingDestinations

    /** The customer that the access token names, or null for an unknown token. */
    fun customerForToken(token: String): JsonObject? = accessTokens[token]?.let { customers[it] }

    /** The Storefront's customer of an access token (the Storefront stand-in's, when the two run together). */
    var storefrontCustomerForToken: (String) -> JsonObject? = { null }

    /**
     * The shop's customer of this access token: this state's, else the Storefront's (a customer who
     * signed up there) in this API's form, without its password and with its phone as `phoneNumber`.
     */
    fun shopCustomerForToken(token: String): JsonObject? = customerForToken(token)
        ?: storefrontCustomerForToken(token)?.let { customer ->
            JsonObject(customer.filterKeys { it != "password" && it != "phone" } +
                listOfNotNull(customer["phone"]?.takeIf { it != JsonNull }?.let { "phoneNumber" to it }))
        }

    /** The customer with this email (compared without case), or null when there is none. */
    fun customerForEmail(email: String): JsonObject? =
        customers.values.firstOrNull { it["email"]?.jsonPrimitive?.content.equals(email, ignoreCase = true) }

    /** An access token of the customer with this id, or null when none was issued. */
    fun tokenForCustomer(customerId: String): String? = accessTokens.entries.firstOrNull { it.value == customerId }?.key

    /** The products with these ids that the state holds, in the order of [ids]. */
    fun productsWithIds(ids: List<String>): List<JsonObject> = ids.mapNotNull { id -> products.firstOrNull { it.id() == id } }

    /**
     * The products recommended with the product [productId]: the others that share a tag with it,
     * most shared tags first (ties in the state's order); empty for an unknown product.
     */
    fun recommendationsFor(productId: String): List<JsonObject> {
        val tags = products.firstOrNull { it.id() == productId }?.tags() ?: return emptyList()
        return products.filter { it.id() != productId }
            .map { it to it.tags().count(tags::contains) }
            .filter { it.second > 0 }
            .sortedByDescending { it.second }
            .map { it.first }
    }

    /** The products sold in a bundle with the product [productId], or null when it has no bundle. */
    fun bundleFor(productId: String): List<JsonObject>? = productBundles[productId]?.let(::productsWithIds)

    /** The Judge.me reviews of the product [productId] (none for an unknown product). */
    fun reviewsFor(productId: String): List<JsonObject> = productReviews[productId].orEmpty()

    /** The products of the category [categoryId], in its order (none for an unknown category). */
    fun productsInCategory(categoryId: String): List<JsonObject> = productsWithIds(categories[categoryId].orEmpty())

    /** The product with this handle, or null when there is none. */
    fun productWithHandle(handle: String): JsonObject? = products.firstOrNull { it["handle"]?.jsonPrimitive?.content == handle }

    /** The content page with this id, or null when there is none. */
    fun page(pageId: String): JsonObject? = pages[pageId]

    /** Ends the session of [token] (a logout); false for an unknown token. */
    fun endSession(token: String): Boolean = accessTokens.remove(token) != null

    /** Deletes the customer with this id and ends all their sessions; false when there is none. */
    fun deleteCustomer(customerId: String): Boolean {
        customers.remove(customerId) ?: return false
        accessTokens.values.removeAll { it == customerId }
        return true
    }

    /** Whether the shop accepts the discount [code] (compared without case). */
    fun isDiscountCode(code: String): Boolean = discountCodes.any { it.equals(code, ignoreCase = true) }

    private val checkouts = LinkedHashMap<String, JsonObject>()

    /**
     * Makes a checkout (or, with [cart], a cart) of [lines] (variant id -> quantity) for the
     * customer [customerId], or null when a variant is unknown, not for sale or has fewer than
     * asked for. The checkout's page is on [shopDomain].
     */
    @Synchronized
    fun createCheckout(lines: List<Pair<String, Int>>, customerId: String?, cart: Boolean): JsonObject? {
        if (lines.isEmpty()) return null
        var total = java.math.BigDecimal.ZERO
        var currency: String? = null
        for ((variantId, quantity) in lines) {
            val variant = products.asSequence().flatMap { it["variations"]?.jsonArray.orEmpty().asSequence() }
                .map { it.jsonObject }.firstOrNull { it["variationId"]?.jsonPrimitive?.content == variantId } ?: return null
            val available = variant["quantityAvailable"]?.jsonPrimitive?.content?.toIntOrNull() ?: 0
            if (quantity <= 0 || variant["availableForSale"]?.jsonPrimitive?.content != "true" || quantity > available) return null
            val price = variant["price"]?.jsonObject
            total += (price?.get("amount")?.jsonPrimitive?.content?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO) * quantity.toBigDecimal()
            currency = currency ?: price?.get("currencyCode")?.jsonPrimitive?.content
        }
        val number = checkouts.size + 1
        val id = if (cart) "gid://shopify/Cart/$number" else "gid://shopify/Checkout/$number"
        val checkout = buildJsonObject {
            put("id", id)
            put("webUrl", if (cart) "https://$shopDomain/cart/c/$number" else "https://$shopDomain/checkouts/$number")
            put("totalPrice", total.toPlainString())
            currency?.let { put("currencyCode", it) }
            customerId?.let { put("customerId", it) }
        }
        checkouts[id] = checkout
        return checkout
    }

    /** The checkout or cart with this id, or null when none was made. */
    @Synchronized
    fun checkout(id: String): JsonObject? = checkouts[id]

    private fun JsonObject.id(): String = getValue("id").jsonPrimitive.content

    /** The store's lock: its start and end (epoch seconds, the end null when open-ended) and when it was set (epoch millis). */
    data class StoreLock(val startTime: Long, val endTime: Long?, val setAt: Long)

    /** The store's lock, or null while the store is open. */
    @Volatile
    var storeLock: StoreLock? = null
        private set

    /** The time the lock state last changed (epoch millis): the cache timestamp of the lock header. */
    @Volatile
    private var lockChangedAt: Long = 0L

    /** Locks the store from now until [endTime] (epoch seconds; null: until [unlockStore]). */
    fun lockStore(endTime: Long?) {
        val now = System.currentTimeMillis()
        storeLock = StoreLock(now / 1000, endTime, now)
        lockChangedAt = now
    }

    fun unlockStore() {
        storeLock = null
        lockChangedAt = System.currentTimeMillis()
    }

    /**
     * The lock header of every answer once the store has been locked: the lock state (a lock whose
     * end has passed is over), its times and the time it last changed.
     */
    fun lockHeaders(): Map<String, String> {
        if (lockChangedAt == 0L) return emptyMap()
        val lock = storeLock?.takeIf { it.endTime == null || it.endTime > System.currentTimeMillis() / 1000 }
        return buildMap {
            put("X-Lock-Status", if (lock != null) "locked" else "unlocked")
            lock?.let { put("X-Lock-Start-Time", it.startTime.toString()) }
            lock?.endTime?.let { put("X-Lock-End-Time", it.toString()) }
            put("X-Lock-Cache-Timestamp", lockChangedAt.toString())
        }
    }

    private fun JsonObject.tags(): Set<String> =
        this["tags"]?.jsonPrimitive?.content?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.toSet().orEmpty()

    /** Replaces the fields in [details] of the customer with this id; the updated customer, or null when there is none. */
    fun updateCustomer(customerId: String, details: Map<String, JsonElement>): JsonObject? {
        val customer = customers[customerId] ?: return null
        return JsonObject(customer + details).also { customers[customerId] = it }
    }

    /** The addresses of the customer with this id (empty when none). */
    private fun addressesOf(customer: JsonObject): List<JsonObject> = customer["addresses"]?.jsonArray?.map { it.jsonObject }.orEmpty()

    /**
     * Applies [change] to the address list of the customer with this id; null when there is no
     * such customer, or when [change] gives null (e.g. no address with the id).
     */
    fun changeAddresses(customerId: String, change: (List<JsonObject>) -> List<JsonObject>?): JsonObject? {
        val customer = customers[customerId] ?: return null
        val addresses = change(addressesOf(customer)) ?: return null
        return updateCustomer(customerId, mapOf("addresses" to JsonArray(addresses)))
    }

    private val subscriptions: MutableMap<String, MutableList<JsonObject>> =
        subscriptions.mapValuesTo(LinkedHashMap()) { it.value.toMutableList() }

    private val restockNotifications = mutableListOf<Pair<String, String?>>()

    /** The subscriptions of the customer [customerId] (none for an unknown customer). */
    @Synchronized
    fun subscriptionsOf(customerId: String): List<JsonObject> = subscriptions[customerId].orEmpty().toList()

    /**
     * Changes the subscription [subscriptionId]: [quantity] and [nextChargeScheduledAt] when given,
     * else [cancel]s it (status "cancelled"). Returns the changed subscription, or null when no
     * customer has it (or it belongs to another customer than [customerId], when given).
     */
    @Synchronized
    fun updateSubscription(subscriptionId: Int, customerId: String?, quantity: Int?, nextChargeScheduledAt: String?, cancel: Boolean): JsonObject? {
        for ((owner, list) in subscriptions) {
            if (customerId != null && owner != customerId) continue
            val index = list.indexOfFirst { it["id"]?.jsonPrimitive?.content?.toIntOrNull() == subscriptionId }
            if (index < 0) continue
            val changed = LinkedHashMap<String, JsonElement>(list[index])
            quantity?.let { changed["quantity"] = JsonPrimitive(it) }
            nextChargeScheduledAt?.let { changed["next_charge_scheduled_at"] = JsonPrimitive(it) }
            if (cancel) {
                changed["status"] = JsonPrimitive("cancelled")
                changed["cancelled_at"] = JsonPrimitive(java.time.LocalDateTime.now().withNano(0).toString())
            }
            return JsonObject(changed).also { list[index] = it }
        }
        return null
    }

    /** Takes a restock notification request for [variationId] of [productId]; false for an unknown product. */
    @Synchronized
    fun addRestockNotification(productId: String, variationId: String?): Boolean {
        if (productsWithIds(listOf(productId)).isEmpty()) return false
        if ((productId to variationId) !in restockNotifications) restockNotifications.add(productId to variationId)
        return true
    }

    /** The restock notification requests taken, oldest first (product id, variation id). */
    @Synchronized
    fun restockNotifications(): List<Pair<String, String?>> = restockNotifications.toList()

    /** Each customer's calendar logs (tracking/calendar): customer id -> the logs by their date. */
    private val dailyLogs = mutableMapOf<String, MutableMap<String, JsonObject>>()

    /** [customerId]'s calendar logs, by date. */
    @Synchronized
    fun dailyLogs(customerId: String): List<JsonObject> = dailyLogs[customerId].orEmpty().toSortedMap().values.toList()

    /** Keeps [logs] as [customerId]'s, each in place of the earlier log of its date. */
    @Synchronized
    fun saveDailyLogs(customerId: String, logs: List<JsonObject>) {
        val byDate = dailyLogs.getOrPut(customerId) { mutableMapOf() }
        logs.forEach { log -> log["date"]?.jsonPrimitive?.contentOrNull?.let { byDate[it] = log } }
    }

    /** One-time sign-in codes not yet used: identifier (email or phone number) -> six-digit code. */
    private val otpCodes = mutableMapOf<String, String>()
    private val otpRandom = java.security.SecureRandom()

    /**
     * The customer whose email or phone number is [identifier], or null when there is none. Phone
     * numbers match with or without the store's country code (info's `phoneCountryCode`).
     */
    fun customerForIdentifier(identifier: String): JsonObject? = customerForEmail(identifier)
        ?: customers.values.firstOrNull { it["phoneNumber"]?.jsonPrimitive?.content?.let(::nationalNumber) == nationalNumber(identifier) }

    private fun nationalNumber(phone: String): String =
        info["phoneCountryCode"]?.jsonPrimitive?.contentOrNull?.let(phone::removePrefix) ?: phone

    /** Makes and keeps a new six-digit code for [identifier] (replacing an earlier one) and returns it. */
    @Synchronized
    fun generateOtp(identifier: String): String =
        String.format("%06d", otpRandom.nextInt(1_000_000)).also { otpCodes[identifier] = it }

    /** The code last made for [identifier] and not yet used: what the message to the customer holds. */
    @Synchronized
    fun otpFor(identifier: String): String? = otpCodes[identifier]

    /**
     * Checks [code] against the code kept for [identifier]: when it matches, the code is used up
     * and the customer's access token is returned (one is issued if they have none); else null.
     */
    @Synchronized
    fun verifyOtp(identifier: String, code: String): String? {
        if (otpCodes[identifier] != code) return null
        val customerId = customerForIdentifier(identifier)?.id() ?: return null
        otpCodes.remove(identifier)
        return tokenForCustomer(customerId)
            ?: "otp-${java.util.UUID.randomUUID()}".also { accessTokens[it] = customerId }
    }

    /**
     * A sign-up's customer ([details]: names, phone number, email, tags, marketing consent): the
     * customer with that phone number or email takes the details, else a new customer is kept.
     */
    @Synchronized
    fun saveNewCustomer(details: JsonObject): JsonObject {
        val known = listOf("phoneNumber", "email").firstNotNullOfOrNull { key ->
            details[key]?.jsonPrimitive?.contentOrNull?.let(::customerForIdentifier)
        }
        if (known != null) return updateCustomer(known.id(), details)!!
        val id = "gid://shopify/Customer/${1001 + customers.size}"
        return JsonObject(details + ("id" to JsonPrimitive(id))).also { customers[id] = it }
    }

    /**
     * The shop's Instagram feed, one post a product with an image, in catalogue order: the post shows
     * the product's first image and links to its page on [shopDomain].
     */
    fun instagramPosts(): List<JsonObject> = products.mapNotNull { product ->
        val image = product["images"]?.jsonArray?.firstOrNull()?.jsonObject?.get("url")?.jsonPrimitive?.content
            ?: return@mapNotNull null
        buildJsonObject {
            put("links", buildJsonArray { add("https://$shopDomain/products/${product["handle"]?.jsonPrimitive?.content}") })
            put("imageUrl", image)
            put("instagramUsername", shopDomain)
            put("title", product["title"]?.jsonPrimitive?.content)
            put("instagramLink", "https://instagram.com/p/${product["handle"]?.jsonPrimitive?.content}")
        }
    }

    companion object {
        /** The state file that ships with the stand-in, relative to the project's root. */
        const val DEFAULT_STATE_FILE = "stubs/server/state.json"

        fun parse(text: String): PlatformState {
            val root = Json.parseToJsonElement(text).jsonObject
            return PlatformState(
                info = root["info"]?.jsonObject ?: JsonObject(emptyMap()),
                shippingDestinations = root["shippingDestinations"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
                customers = root["customers"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
                accessTokens = root["accessTokens"]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty(),
                products = root["products"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
                productBundles = root["productBundles"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonPrimitive.content } }.orEmpty(),
                productReviews = root["productReviews"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonObject } }.orEmpty(),
                categories = root["categories"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonPrimitive.content } }.orEmpty(),
                pages = root["pages"]?.jsonObject?.mapValues { it.value.jsonObject }.orEmpty(),
                discountCodes = root["discountCodes"]?.jsonArray?.map { it.jsonPrimitive.content }.orEmpty(),
                shopDomain = root["shopDomain"]?.jsonPrimitive?.content ?: "localhost",
                subscriptions = root["subscriptions"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonObject } }.orEmpty(),
                catalog = CatalogState.parse(root),
                account = AccountState.parse(root),
                stores = StoreState.parse(root),
                orders = OrdersState.parse(root),
            )
        }

        /**
         * Loads the state from [path] when that file exists, else from the class path resource of
         * the same name.
         */
        fun load(path: String = DEFAULT_STATE_FILE): PlatformState {
            val text = readStateText(path)
                ?: error("No stand-in state at $path (neither a file nor on the class path)")
            return parse(text)
        }
    }
}

/**
 * The HTTP server. [start] listens on 127.0.0.1 at the given port (0 picks a free one); [baseUrl]
 * is what the app's `venn.api.baseUrl` setting should name.
 */
class PlatformApiServer(private val state: PlatformState) : LoopbackServer<PlatformApiServer>("platform API stand-in") {
    override fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimEnd('/')
        val methodRoutes = when (exchange.requestMethod) {
            "GET" -> routes
            "POST" -> postRoutes
            "DELETE" -> deleteRoutes
            "PUT" -> putRoutes
            else -> emptyMap()
        }
        if ("$path/".startsWith(ADDRESS_PATH)) return addressRoute(exchange, "$path/".removePrefix(ADDRESS_PATH).trimEnd('/'))
        StoreRoutes(state.stores).answer(exchange.requestMethod, path) { exchange.jsonBody() }?.let { (status, body) -> return exchange.sendJson(status, body) }
        OrderRoutes(state.orders, state::productsWithIds).answer(exchange.requestMethod, path, exchange.queryParameters()) { accessToken(exchange)?.let(state::customerForToken) }
            ?.let { (status, body) -> return exchange.sendJson(status, body) }
        val areaRoute = areaGetRoutes[path]?.takeIf { exchange.requestMethod == "GET" }
        if (areaRoute != null) return areaRoute(exchange.queryParameters()).let { (status, body) -> exchange.sendJson(status, body) }
        val route = methodRoutes[path]
            ?: return if (path in routes || path in postRoutes || path in deleteRoutes || path in putRoutes) exchange.sendJson(405, errorBody("${exchange.requestMethod} is not allowed on $path"))
            else exchange.sendJson(404, errorBody("No such path: $path"))
        state.lockHeaders().forEach { (name, value) -> exchange.responseHeaders.set(name, value) }
        route(exchange)
    }

    /** The GET routes of the area files (catalogue, account, web login), each answering from the query. */
    private val areaGetRoutes = CatalogRoutes(state.catalog).routes + AccountRoutes(state.account).routes + WebRoutes(state).routes + InstagramRoutes(state).routes

    private val routes: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/info" to { exchange -> exchange.sendJson(200, state.info()) },
        "/shopify/available-shipping-destinations" to { exchange ->
            exchange.sendJson(200, JsonArray(state.shippingDestinations().map(::JsonPrimitive)))
        },
        // tracking/calendar: the calendar logs of the customer "customerId" (400 without one).
        "/tracking/calendar" to { exchange ->
            val customerId = exchange.queryParameters()["customerId"]
            if (customerId == null) exchange.sendJson(400, errorBody("A customerId is required"))
            else exchange.sendJson(200, JsonArray(state.dailyLogs(customerId)))
        },
        "/customer" to { exchange ->
            val customer = accessToken(exchange)?.let(state::shopCustomerForToken)
            if (customer == null) exchange.sendJson(401, errorBody("A valid customer access token is required"))
            else exchange.sendJson(200, customer)
        },
        // shopify/products by "ids" (comma-separated), "limit" products to a "page" (from 1); or the
        // first "limit" products of the category "categoryId".
        "/shopify/products" to { exchange ->
            val query = exchange.queryParameters()
            val ids = query["ids"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            val categoryId = query["categoryId"]
            if (ids == null && categoryId != null) {
                val products = state.productsInCategory(categoryId)
                exchange.sendJson(200, JsonArray(query["limit"]?.toIntOrNull()?.takeIf { it > 0 }?.let(products::take) ?: products))
            } else if (ids == null) {
                exchange.sendJson(400, errorBody("Only products by ids are served"))
            } else {
                val found = state.productsWithIds(ids)
                val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: found.size.coerceAtLeast(1)
                val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
                exchange.sendJson(200, JsonArray(found.drop((page - 1) * limit).take(limit)))
            }
        },
        "/shopify/product-recommendations" to { exchange ->
            val productId = exchange.queryParameters()["productId"]
            if (productId == null) exchange.sendJson(400, errorBody("productId is required"))
            else exchange.sendJson(200, JsonArray(state.recommendationsFor(productId)))
        },
        "/bundle-products" to { exchange ->
            val bundle = exchange.queryParameters()["productId"]?.let(state::bundleFor)
            if (bundle == null) exchange.sendJson(404, errorBody("No bundle for this product"))
            else exchange.sendJson(200, buildJsonObject { put("products", JsonArray(bundle)) })
        },
        // judgeme/reviews: the product's reviews with their average rating and count.
        "/judgeme/reviews" to { exchange ->
            val productId = exchange.queryParameters()["productId"]
            if (productId == null) {
                exchange.sendJson(400, errorBody("productId is required"))
            } else {
                val reviews = state.reviewsFor(productId)
                val ratings = reviews.mapNotNull { it["rating"]?.jsonPrimitive?.content?.toDoubleOrNull() }
                exchange.sendJson(200, buildJsonObject {
                    put("reviews", JsonArray(reviews))
                    if (ratings.isNotEmpty()) put("averageRating", ratings.average())
                    put("totalReviews", reviews.size)
                })
            }
        },
        // shopify/product by "id", else by "handle".
        "/shopify/product" to { exchange ->
            val query = exchange.queryParameters()
            val product = query["id"]?.let { state.productsWithIds(listOf(it)).firstOrNull() }
                ?: query["handle"]?.let(state::productWithHandle)
            if (product == null) exchange.sendJson(404, errorBody("No such product"))
            else exchange.sendJson(200, product)
        },
        "/pages/page" to { exchange ->
            val page = exchange.queryParameters()["pageId"]?.let(state::page)
            if (page == null) exchange.sendJson(404, errorBody("No such page"))
            else exchange.sendJson(200, page)
        },
        // shopify/discounts: whether the shop accepts the "code".
        "/shopify/discounts" to { exchange ->
            val code = exchange.queryParameters()["code"]
            if (code == null) exchange.sendJson(400, errorBody("code is required"))
            else exchange.sendJson(200, buildJsonObject { put("success", state.isDiscountCode(code)); put("code", code) })
        },
        // shopify/checkout by "id": a checkout made through POST shopify/checkout.
        "/shopify/checkout" to { exchange ->
            val checkout = exchange.queryParameters()["id"]?.let(state::checkout)
            if (checkout == null) exchange.sendJson(404, errorBody("No such checkout"))
            else exchange.sendJson(200, checkout)
        },
        // A new app session (the lock screen asks for one to learn the lock state from its header).
        "/app/startSession" to { exchange ->
            exchange.sendJson(200, buildJsonObject { put("sessionId", java.util.UUID.randomUUID().toString()) })
        },
        // subscriptions of the "customerId".
        "/subscriptions" to { exchange ->
            val customerId = exchange.queryParameters()["customerId"]
            if (customerId == null) exchange.sendJson(400, errorBody("customerId is required"))
            else exchange.sendJson(200, buildJsonObject { put("subscriptions", JsonArray(state.subscriptionsOf(customerId))) })
        },
    )

    /**
     * POST routes. shopify/multipass: the body's "email" (else its "phoneNumber") names a customer by
     * email or phone number, as a login form's one field gives either; the answer is their access
     * token as the multipass token (404 for an unknown customer).
     */
    private val postRoutes: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/shopify/multipass" to { exchange ->
            val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
            val request = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
            val email = request?.get("email")?.jsonPrimitive?.contentOrNull
            val customer = email?.let(state::customerForIdentifier)
                ?: request?.get("phoneNumber")?.jsonPrimitive?.contentOrNull?.let(state::customerForIdentifier)
            val token = customer?.let { state.tokenForCustomer(it.getValue("id").jsonPrimitive.content) }
            if (customer == null || token == null) exchange.sendJson(404, errorBody("No customer with the email $email"))
            else exchange.sendJson(200, buildJsonObject { put("multipassToken", token); put("email", customer["email"]?.jsonPrimitive?.contentOrNull) })
        },
        // shopify/checkout and shopify/cart: the body's "lineItems" (variantId, quantity) for the
        // customer of the access token, if any; 422 when a line can't be had.
        "/shopify/checkout" to { exchange -> checkoutRoute(exchange, cart = false) },
        "/shopify/cart" to { exchange -> checkoutRoute(exchange, cart = true) },
        // The account screen's logout: the id token header names the session to end (401 when unknown).
        "/shopify/customer-account/logout" to { exchange ->
            val token = exchange.requestHeaders.getFirst("X-Shopify-Customer-Account-Id-Token")
            if (token == null || !state.endSession(token)) exchange.sendJson(401, errorBody("No session for this id token"))
            else exchange.sendJson(200, buildJsonObject { put("loggedOut", true) })
        },
        // shopify/save-basic-cutomer-details: the body's names, phone number and email become the
        // token's customer's (401 without a customer; 400 when a field is missing).
        "/shopify/save-basic-cutomer-details" to { exchange ->
            customerRoute(exchange) { customerId, body ->
                val fields = listOf("firstName", "lastName", "phoneNumber", "email")
                if (fields.any { body[it]?.jsonPrimitive?.content == null }) null
                else state.updateCustomer(customerId, fields.associateWith { body.getValue(it) })
            }
        },
        // shopify/save-business-registration: the body's "businessRegistration" is stored on the
        // token's customer.
        "/shopify/save-business-registration" to { exchange ->
            customerRoute(exchange) { customerId, body ->
                body["businessRegistration"]?.let { state.updateCustomer(customerId, mapOf("businessRegistration" to it)) }
            }
        },
        // tracking/calendar: the body's "logs" become the customer "customerId"'s, each in place of
        // the earlier log of its date (400 without a customer id or logs).
        "/tracking/calendar" to { exchange ->
            val customerId = exchange.queryParameters()["customerId"]
            val body = runCatching { Json.parseToJsonElement(exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject }.getOrNull()
            val logs = runCatching { body?.get("logs")?.jsonArray?.map { it.jsonObject } }.getOrNull()
            if (customerId == null || logs == null) exchange.sendJson(400, errorBody("A customerId and logs are required"))
            else exchange.sendJson(200, buildJsonObject { put("saved", logs.size) }.also { state.saveDailyLogs(customerId, logs) })
        },
        // restock-notifications: the body's "productId" and "variationId" (404 for an unknown product).
        "/restock-notifications" to { exchange ->
            val body = runCatching { Json.parseToJsonElement(exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject }.getOrNull()
            val productId = body?.get("productId")?.jsonPrimitive?.content
            val variationId = body?.get("variationId")?.jsonPrimitive?.content
            if (productId == null || !state.addRestockNotification(productId, variationId)) exchange.sendJson(404, errorBody("No product with the id $productId"))
            else exchange.sendJson(200, buildJsonObject { put("success", true) })
        },
        // auth/otp/generate: makes and keeps a six-digit code for the body's "phoneNumber" (OtpBody's
        // identifier, an email or a phone number; "email" is read too) and "sends" it: the code stays in
        // the state (PlatformState.otpFor). 404 when no customer has that email or phone number.
        "/auth/otp/generate" to { exchange ->
            val identifier = otpIdentifier(exchange.jsonBody())
            if (identifier == null || state.customerForIdentifier(identifier) == null) exchange.sendJson(404, errorBody("No customer with the email or phone number $identifier"))
            else {
                state.generateOtp(identifier)
                exchange.sendJson(200, buildJsonObject { put("success", true); put("error", null as String?) })
            }
        },
        // auth/otp/verify: the body's "otp" against the code kept for its identifier. The right code
        // answers OtpResponse (success true) with the customer's access token as "token"; a wrong or
        // missing one answers 401 with success false.
        "/auth/otp/verify" to { exchange ->
            val body = exchange.jsonBody()
            val identifier = otpIdentifier(body)
            val code = body?.get("otp")?.jsonPrimitive?.contentOrNullValue()
            val token = if (identifier != null && code != null) state.verifyOtp(identifier, code) else null
            if (token == null) exchange.sendJson(401, buildJsonObject { put("success", false); put("error", "Wrong or expired code") })
            else exchange.sendJson(200, buildJsonObject { put("success", true); put("error", null as String?); put("token", token) })
        },
        // save-new-customer: the sign-up's customer (SignUp body: names, phone number, email, tags,
        // acceptsMarketing) is kept; 400 without a phone number or email.
        "/save-new-customer" to { exchange ->
            val body = exchange.jsonBody()?.filterValues { it != JsonNull }?.let(::JsonObject)
            if (body == null || (body["phoneNumber"] == null && body["email"] == null)) exchange.sendJson(400, errorBody("A phone number or email is needed"))
            else exchange.sendJson(200, buildJsonObject { put("success", true); put("customerId", state.saveNewCustomer(body).getValue("id")) })
        },
    )

    /**
     * The routes under shopify/customer/address/ for the token's customer: DELETE {id} removes the
     * address, POST setDefault/{id} makes it the only default one (404 when the customer has no
     * address with the id); POST (create) and PUT {id} (update) take the body's "address", made the
     * only default one with setAsDefault=true, and answer the address id and the changed customer.
     */
    private fun addressRoute(exchange: HttpExchange, rest: String) {
        val customerId = accessToken(exchange)?.let(state::customerForToken)?.getValue("id")?.jsonPrimitive?.content
            ?: return exchange.sendJson(401, errorBody("A valid customer access token is required"))
        val setDefault = rest.startsWith("setDefault/")
        val addressId = java.net.URLDecoder.decode(rest.removePrefix("setDefault/"), Charsets.UTF_8)
        fun JsonObject.addressId() = this["id"]?.jsonPrimitive?.content
        fun List<JsonObject>.withDefault(id: String, default: Boolean) =
            if (!default) this else map { JsonObject(it + ("isDefault" to JsonPrimitive(it.addressId() == id))) }
        val saveAsDefault = exchange.queryParameters()["setAsDefault"] == "true"
        if (exchange.requestMethod == "POST" && rest.isEmpty() || exchange.requestMethod == "PUT" && !setDefault) {
            val address = exchange.jsonBody()?.get("address") as? JsonObject
                ?: return exchange.sendJson(400, errorBody("The request has no address"))
            val id = rest.ifEmpty { "gid://shopify/MailingAddress/${System.nanoTime()}" }.let { java.net.URLDecoder.decode(it, Charsets.UTF_8) }
            val saved = JsonObject(address + mapOf("id" to JsonPrimitive(id), "isDefault" to JsonPrimitive(saveAsDefault)))
            val customer = state.changeAddresses(customerId) { addresses ->
                when {
                    rest.isEmpty() -> addresses + saved
                    addresses.none { it.addressId() == id } -> null
                    else -> addresses.map { if (it.addressId() == id) JsonObject(saved + ("isDefault" to (it["isDefault"] ?: JsonPrimitive(false)))) else it }
                }?.withDefault(id, saveAsDefault)
            } ?: return exchange.sendJson(404, errorBody("No address with the id $id"))
            return exchange.sendJson(200, buildJsonObject { put("success", true); put("data", buildJsonObject { put("addressId", id); put("customer", customer) }) })
        }
        val updated = when {
            exchange.requestMethod == "DELETE" && !setDefault -> state.changeAddresses(customerId) { addresses ->
                addresses.filter { it.addressId() != addressId }.takeIf { it.size < addresses.size }
            }
            exchange.requestMethod == "POST" && setDefault -> state.changeAddresses(customerId) { addresses ->
                if (addresses.none { it.addressId() == addressId }) null
                else addresses.map { JsonObject(it + ("isDefault" to JsonPrimitive(it.addressId() == addressId))) }
            }
            else -> return exchange.sendJson(405, errorBody("${exchange.requestMethod} is not allowed on $ADDRESS_PATH$rest"))
        }
        if (updated == null) exchange.sendJson(404, errorBody("No address with the id $addressId"))
        else exchange.sendJson(200, buildJsonObject { put("success", true); if (setDefault) put("data", buildJsonObject { put("id", addressId) }) })
    }

    /** Runs [update] with the token's customer id and the JSON body: 401 without a customer, 400 when it gives null. */
    private fun customerRoute(exchange: HttpExchange, update: (String, JsonObject) -> JsonObject?) {
        val customerId = accessToken(exchange)?.let(state::customerForToken)?.getValue("id")?.jsonPrimitive?.content
            ?: return exchange.sendJson(401, errorBody("A valid customer access token is required"))
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val json = runCatching { Json.parseToJsonElement(body).jsonObject }.getOrNull()
        val updated = json?.let { update(customerId, it) }
        if (updated == null) exchange.sendJson(400, errorBody("The request body is not complete"))
        else exchange.sendJson(200, buildJsonObject { put("success", true) })
    }

    private companion object {
        const val ADDRESS_PATH = "/shopify/customer/address/"
    }

    /** DELETE routes. shopify/delete-customer: deletes the customer "customerId" and their sessions (404 when unknown). */
    private val deleteRoutes: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/shopify/delete-customer" to { exchange ->
            val customerId = exchange.queryParameters()["customerId"]
            if (customerId == null || !state.deleteCustomer(customerId)) exchange.sendJson(404, errorBody("No customer with the id $customerId"))
            else exchange.sendJson(200, buildJsonObject { put("deleted", customerId) })
        },
        // subscriptions/manage: cancels the body's "subscriptionId" (404 when unknown).
        "/subscriptions/manage" to { exchange -> manageSubscription(exchange, cancel = true) },
    )

    /** PUT routes. subscriptions/manage: sets the body's "quantity" and "nextChargeScheduledAt" of its "subscriptionId". */
    private val putRoutes: Map<String, (HttpExchange) -> Unit> = mapOf(
        "/subscriptions/manage" to { exchange -> manageSubscription(exchange, cancel = false) },
    )

    private fun manageSubscription(exchange: HttpExchange, cancel: Boolean) {
        val body = runCatching { Json.parseToJsonElement(exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject }.getOrNull()
        val subscriptionId = body?.get("subscriptionId")?.jsonPrimitive?.content?.toIntOrNull()
            ?: return exchange.sendJson(400, errorBody("subscriptionId is required"))
        val changed = state.updateSubscription(
            subscriptionId,
            body["customerId"]?.jsonPrimitive?.contentOrNullValue(),
            body["quantity"]?.jsonPrimitive?.content?.toIntOrNull(),
            body["nextChargeScheduledAt"]?.jsonPrimitive?.contentOrNullValue(),
            cancel,
        )
        if (changed == null) exchange.sendJson(404, errorBody("No subscription with the id $subscriptionId"))
        else exchange.sendJson(200, buildJsonObject { put("success", true); put("subscription", changed) })
    }

    private fun JsonPrimitive.contentOrNullValue(): String? = if (this is kotlinx.serialization.json.JsonNull) null else content

    private fun checkoutRoute(exchange: HttpExchange, cart: Boolean) {
        val body = exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }
        val lines = runCatching {
            Json.parseToJsonElement(body).jsonObject["lineItems"]?.jsonArray.orEmpty().map {
                val line = it.jsonObject
                line.getValue("variantId").jsonPrimitive.content to line.getValue("quantity").jsonPrimitive.content.toInt()
            }
        }.getOrNull()
        if (lines == null) return exchange.sendJson(400, errorBody("lineItems are required"))
        val customerId = accessToken(exchange)?.let(state::customerForToken)?.getValue("id")?.jsonPrimitive?.content
        val checkout = state.createCheckout(lines, customerId, cart)
        if (checkout == null) exchange.sendJson(422, errorBody("Some lines are not available"))
        else exchange.sendJson(200, buildJsonObject { put("success", true); put("checkout", checkout) })
    }

    /** The token of the ShopApi header, or of an "Authorization: Bearer" header. */
    private fun accessToken(exchange: HttpExchange): String? {
        val headers = exchange.requestHeaders
        return headers.getFirst("X-Shopify-Customer-Account-Access-Token")
            ?: headers.getFirst("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")
    }

    private fun errorBody(message: String) = buildJsonObject { put("error", message) }

    /** The request's body as a JSON object, or null when it is not one. */
    private fun HttpExchange.jsonBody(): JsonObject? =
        runCatching { Json.parseToJsonElement(requestBody.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject }.getOrNull()

    /** OtpBody's identifier: its "phoneNumber" (an email or a phone number), else an "email". */
    private fun otpIdentifier(body: JsonObject?): String? =
        (body?.get("phoneNumber") ?: body?.get("email"))?.jsonPrimitive?.contentOrNullValue()

    /** The request's query parameters, decoded; the first value of a repeated name. */
    private fun HttpExchange.queryParameters(): Map<String, String> =
        requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }.map { it.split('=', limit = 2) }
            .groupBy({ java.net.URLDecoder.decode(it[0], Charsets.UTF_8) }, { java.net.URLDecoder.decode(it.getOrElse(1) { "" }, Charsets.UTF_8) })
            .mapValues { it.value.first() }

}

/**
 * Starts the stand-in and prints its port. Arguments: the port (default 8080, 0 for any free
 * port) and the state file (default stubs/server/state.json).
 */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8080
    val state = PlatformState.load(args.getOrNull(1) ?: PlatformState.DEFAULT_STATE_FILE)
    val server = PlatformApiServer(state).start(port)
    println("Platform API stand-in listening on ${server.baseUrl} (port ${server.port})")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
