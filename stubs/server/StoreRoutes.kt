// The store locator and appointment part of the platform API stand-in (PlatformApiServer): the
// shop's physical stores (GET store-locations), the booked appointments (GET shopify/appointments)
// and booking a new one (POST shopify/appointment). Computed from state.json ("storeLocations",
// "appointments"); bookings are held in memory.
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
 * The stores (each with an "id", "name", "address" and "location") and the appointments (each with
 * an "id", "locationId", "locationName", "date", "time" and "duration" in minutes).
 */
class StoreState(
    private val stores: List<JsonObject> = emptyList(),
    appointments: List<JsonObject> = emptyList(),
) {
    private val appointments = appointments.toMutableList()

    fun stores(): List<JsonObject> = stores

    @Synchronized
    fun appointments(): List<JsonObject> = appointments.toList()

    /**
     * Books [time] on [date] at the store [locationId] for 30 minutes; null when there is no such
     * store or the slot is taken there.
     */
    @Synchronized
    fun book(locationId: String, date: String, time: String): JsonObject? {
        val store = stores.firstOrNull { it["id"]?.jsonPrimitive?.content == locationId } ?: return null
        if (appointments.any { it.text("locationId") == locationId && it.text("date") == date && it.text("time") == time }) return null
        val appointment = buildJsonObject {
            put("id", "appt-${appointments.size + 1}")
            put("locationId", locationId)
            put("locationName", store.text("name"))
            put("date", date)
            put("time", time)
            put("duration", 30)
        }
        appointments.add(appointment)
        return appointment
    }

    private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.content

    companion object {
        fun parse(root: JsonObject): StoreState = StoreState(
            stores = root["storeLocations"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
            appointments = root["appointments"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
        )
    }
}

/** The store routes: each takes the request's method and JSON body and gives the status and the answer. */
class StoreRoutes(private val state: StoreState) {
    private fun error(message: String): JsonElement = buildJsonObject { put("error", message) }

    /** The answer for [method] on [path], or null when the path is not a store route. */
    fun answer(method: String, path: String, body: () -> JsonObject?): Pair<Int, JsonElement>? = when (path) {
        "/store-locations" -> if (method == "GET") 200 to JsonArray(state.stores()) else 405 to error("$method is not allowed on $path")
        "/shopify/appointments" -> if (method == "GET") 200 to buildJsonObject { put("appointments", JsonArray(state.appointments())) }
            else 405 to error("$method is not allowed on $path")
        "/shopify/appointment" -> if (method != "POST") 405 to error("$method is not allowed on $path") else {
            val request = body()
            val fields = listOf("locationId", "date", "time").map { request?.get(it)?.jsonPrimitive?.content }
            if (fields.any { it.isNullOrEmpty() }) 400 to error("locationId, date and time are required")
            else state.book(fields[0]!!, fields[1]!!, fields[2]!!)?.let { 200 to it } ?: (409 to error("No such store or the slot is taken"))
        }
        else -> null
    }
}
