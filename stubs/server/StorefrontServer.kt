// Stand-in for the Shopify Storefront GraphQL API (POST .../graphql.json): customers, their
// passwords and access tokens in memory, answering the customer mutations and query the app sends.
package stubs.server

import com.sun.net.httpserver.HttpExchange
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * The Storefront stand-in's state, laid out as storefront.json: `customers` (each with id, email,
 * password, firstName, lastName, phone, acceptsMarketing), `accessTokens` (token -> customer id)
 * and `multipassTokens` (token -> customer id; the platform stand-in hands these out).
 */
class StorefrontState(
    customers: List<JsonObject>,
    accessTokens: Map<String, String>,
    private val multipassTokens: Map<String, String>,
) {
    private val customers = customers.associateBy { it.getValue("id").jsonPrimitive.content }.toMutableMap()
    private val accessTokens = accessTokens.toMutableMap()
    private var nextId = 1 + this.customers.keys.maxOf { it.substringAfterLast('/').toLongOrNull() ?: 0L }.coerceAtLeast(2000L)

    /** Password reset mails asked for, by email, in order. */
    val recoveryMails = mutableListOf<String>()

    @Synchronized
    fun customerForEmail(email: String): JsonObject? =
        customers.values.firstOrNull { it["email"]?.jsonPrimitive?.contentOrNull.equals(email, ignoreCase = true) }

    @Synchronized
    fun customerForToken(token: String): JsonObject? = accessTokens[token]?.let { customers[it] }

    @Synchronized
    fun customerForMultipass(token: String): JsonObject? = multipassTokens[token]?.let { customers[it] }

    /** The customer's access token: the first one issued to them, else a new one. */
    @Synchronized
    fun tokenFor(customer: JsonObject): String {
        val id = customer.getValue("id").jsonPrimitive.content
        return accessTokens.entries.firstOrNull { it.value == id }?.key
            ?: UUID.randomUUID().toString().replace("-", "").also { accessTokens[it] = id }
    }

    @Synchronized
    fun addCustomer(fields: Map<String, JsonElement>): JsonObject {
        val customer = JsonObject(fields + ("id" to JsonPrimitive("gid://shopify/Customer/${nextId++}")))
        customers[customer.getValue("id").jsonPrimitive.content] = customer
        return customer
    }

    companion object {
        const val DEFAULT_STATE_FILE = "stubs/server/storefront.json"

        fun parse(text: String): StorefrontState {
            val root = Json.parseToJsonElement(text).jsonObject
            fun map(key: String) = root[key]?.jsonObject?.mapValues { it.value.jsonPrimitive.content }.orEmpty()
            return StorefrontState(
                customers = (root["customers"] as? JsonArray)?.map { it.jsonObject }.orEmpty(),
                accessTokens = map("accessTokens"),
                multipassTokens = map("multipassTokens"),
            )
        }

        /** Loads [path] when that file exists, else the class path resource of that name. */
        fun load(path: String = DEFAULT_STATE_FILE): StorefrontState {
            val text = readStateText(path) ?: error("No Storefront stand-in state at $path")
            return parse(text)
        }
    }
}

/**
 * The HTTP server: POST with a JSON body {query, variables}. The operation is the first of the
 * known root fields that the query names; arguments come from the variables or, for `customer`,
 * an inline string. [baseUrl] is what the app's `venn.storefront.baseUrl` setting should name.
 */
class StorefrontServer(private val state: StorefrontState) : LoopbackServer<StorefrontServer>("Storefront stand-in") {
    override fun handle(exchange: HttpExchange) {
        if (exchange.requestMethod != "POST" || !exchange.requestURI.path.endsWith("graphql.json")) {
            return exchange.sendJson(404, errors("POST a GraphQL request to .../graphql.json"))
        }
        val body = runCatching {
            Json.parseToJsonElement(exchange.requestBody.use { it.readBytes().toString(Charsets.UTF_8) }).jsonObject
        }.getOrNull() ?: return exchange.sendJson(400, errors("The body is not a JSON object"))
        val query = (body["query"] as? JsonPrimitive)?.contentOrNull
            ?: return exchange.sendJson(400, errors("No query"))
        val variables = body["variables"] as? JsonObject ?: JsonObject(emptyMap())
        // The operation is picked by a regex over the raw query text, and only that one root field
        // is answered, always keyed by its field name. A GraphQL server instead parses the
        // document, answers every root field of the operation and keys each answer by its alias
        // when one is given.
        val field = ROOT_FIELDS.firstOrNull { Regex("\\b$it\\s*[({]").containsMatchIn(query) }
            ?: return exchange.sendJson(200, errors("None of the fields this stand-in answers is in the query"))
        val answer = when (field) {
            "customerAccessTokenCreate" -> tokenCreate(variables["input"] as? JsonObject)
            "customerAccessTokenCreateWithMultipass" -> multipassTokenCreate(variables.string("multipassToken"))
            "customerCreate" -> customerCreate(variables["input"] as? JsonObject, query)
            "customerRecover" -> customerRecover(variables.string("email"))
            else -> customer(query, variables)
        }
        exchange.sendJson(200, buildJsonObject { put("data", buildJsonObject { put(field, answer) }) })
    }

    private fun tokenCreate(input: JsonObject?): JsonObject {
        val customer = input?.string("email")?.let(state::customerForEmail)
        return if (customer == null || customer.string("password") != input.string("password")) {
            tokenPayload(null, userError("UNIDENTIFIED_CUSTOMER", listOf("input"), "Unidentified customer"))
        } else tokenPayload(customer, null)
    }

    private fun multipassTokenCreate(token: String?): JsonObject {
        val customer = token?.let(state::customerForMultipass)
        return if (customer == null) {
            tokenPayload(null, userError("INVALID_MULTIPASS_REQUEST", listOf("multipassToken"), "Invalid multipass request"))
        } else tokenPayload(customer, null)
    }

    private fun tokenPayload(customer: JsonObject?, error: JsonObject?) = buildJsonObject {
        put("customerAccessToken", customer?.let {
            buildJsonObject {
                put("accessToken", state.tokenFor(it))
                put("expiresAt", Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS).toString())
            }
        } ?: JsonNull)
        put("customerUserErrors", JsonArray(listOfNotNull(error)))
    }

    private fun customerCreate(input: JsonObject?, query: String): JsonObject {
        val email = input?.string("email")
        val password = input?.string("password")
        val error = when {
            email.isNullOrBlank() || !email.contains('@') -> userError("INVALID", listOf("input", "email"), "Email is invalid")
            state.customerForEmail(email) != null -> userError("TAKEN", listOf("input", "email"), "Email has already been taken")
            password == null || password.length < 5 ->
                userError("TOO_SHORT", listOf("input", "password"), "Password is too short (minimum is 5 characters)")
            else -> null
        }
        val customer = if (error == null) state.addCustomer(input!!.filterKeys { it in CUSTOMER_FIELDS + "password" }) else null
        return buildJsonObject {
            val selected = Regex("\\bcustomer\\s*\\{").find(query)?.let { selection(query, it.range.first) }
            put("customer", customer?.let { publicFields(it, selected) } ?: JsonNull)
            put("customerUserErrors", JsonArray(listOfNotNull(error)))
        }
    }

    private fun customerRecover(email: String?): JsonObject {
        val customer = email?.let(state::customerForEmail)
        if (customer != null) synchronized(state) { state.recoveryMails += customer.string("email")!! }
        return buildJsonObject {
            put("customerUserErrors", JsonArray(listOfNotNull(
                if (customer == null) userError("UNIDENTIFIED_CUSTOMER", listOf("email"), "Could not find customer") else null,
            )))
        }
    }

    /** customer(customerAccessToken:): the customer's selected fields, or null for an unknown token. */
    private fun customer(query: String, variables: JsonObject): JsonElement {
        val argument = Regex("customer\\s*\\(\\s*customerAccessToken\\s*:\\s*(\"((?:[^\"\\\\]|\\\\.)*)\"|\\$(\\w+))").find(query)
        // An inline string token is used exactly as written between the quotes, with its escape
        // sequences left as they are. GraphQL instead decodes escapes in string literals.
        val token = argument?.groupValues?.let { if (it[3].isNotEmpty()) variables.string(it[3]) else it[2] }
        val customer = token?.let(state::customerForToken) ?: return JsonNull
        // A field that the query selects but the stored customer lacks is left out of the answer.
        // GraphQL instead includes every selected field, as null when it has no value. Nested
        // selections count only by their top-level names here, and when no selection set follows,
        // all stored fields but the password are returned.
        return publicFields(customer, selection(query, argument.range.last))
    }

    /** The customer's fields, less the password, limited to [selected] when that is known. */
    private fun publicFields(customer: JsonObject, selected: Set<String>?) =
        JsonObject(customer.filterKeys { it != "password" && (selected == null || it in selected) })

    /** The names at the top level of the selection set that follows [from] in [query]. */
    private fun selection(query: String, from: Int): Set<String>? {
        val open = query.indexOf('{', from).takeIf { it >= 0 } ?: return null
        val names = mutableSetOf<String>()
        var depth = 0
        var i = open
        while (i < query.length) {
            when (val c = query[i]) {
                '{' -> depth++
                '}' -> if (--depth == 0) return names
                else -> if (depth == 1 && (c.isLetter() || c == '_')) {
                    val end = (i until query.length).firstOrNull { !query[it].isLetterOrDigit() && query[it] != '_' } ?: query.length
                    names += query.substring(i, end)
                    i = end - 1
                }
            }
            i++
        }
        return names
    }

    private fun userError(code: String, field: List<String>, message: String) = buildJsonObject {
        put("code", code)
        put("field", buildJsonArray { field.forEach { add(JsonPrimitive(it)) } })
        put("message", message)
    }

    private fun errors(message: String) = buildJsonObject {
        put("errors", buildJsonArray { add(buildJsonObject { put("message", message) }) })
    }

    private fun JsonObject.string(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull


    private companion object {
        /** Longest first, so that customerAccessTokenCreate does not match its multipass form. */
        val ROOT_FIELDS = listOf(
            "customerAccessTokenCreateWithMultipass", "customerAccessTokenCreate", "customerCreate", "customerRecover", "customer",
        )
        val CUSTOMER_FIELDS = setOf("email", "firstName", "lastName", "phone", "acceptsMarketing")
    }
}

/** Starts the stand-in. Arguments: the port (default 8081, 0 for any) and the state file. */
fun main(args: Array<String>) {
    val server = StorefrontServer(StorefrontState.load(args.getOrNull(1) ?: StorefrontState.DEFAULT_STATE_FILE))
        .start(args.getOrNull(0)?.toInt() ?: 8081)
    println("Storefront stand-in listening on ${server.baseUrl} (port ${server.port})")
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    Thread.currentThread().join()
}
