// The Instagram part of the platform API stand-in (PlatformApiServer): the shop's shoppable
// Instagram posts, newest first, a page at a time (instagram/shoppable-posts). Every answer is
// computed from state.json ("instagramPosts").
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** The shoppable posts (each with "title", "imageUrl", "instagramUsername", "postedAt", "instagramLink" and "links"). */
class InstagramState(private val posts: List<JsonObject> = emptyList()) {
    /** The posts, newest first ("postedAt" as ISO text sorts by time). */
    fun newestFirst(): List<JsonObject> = posts.sortedByDescending { it["postedAt"]?.jsonPrimitive?.content.orEmpty() }

    companion object {
        fun parse(root: JsonObject) = InstagramState(root["instagramPosts"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    }
}

class InstagramRoutes(private val state: InstagramState) {
    val routes: Map<String, (Map<String, String>) -> Pair<Int, JsonElement>> = mapOf(
        // instagram/shoppable-posts: "page" (from 1) of "limit" posts.
        "/instagram/shoppable-posts" to { query ->
            val page = query["page"]?.toIntOrNull() ?: 1
            val limit = query["limit"]?.toIntOrNull() ?: 10
            if (page < 1 || limit < 1) 400 to buildJsonObject { put("error", "page and limit must be positive") }
            else 200 to JsonArray(state.newestFirst().drop((page - 1) * limit).take(limit))
        },
    )
}
