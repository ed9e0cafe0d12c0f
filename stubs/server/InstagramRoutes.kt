// The Instagram feed part of the platform API stand-in (PlatformApiServer): the shop's shoppable posts
// (GET instagram/posts), a page at a time. Computed from state.json's products (PlatformState.instagramPosts).
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement

/** GET routes of the Instagram feed, by path: each takes the query's parameters. */
class InstagramRoutes(private val state: PlatformState) {
    val routes: Map<String, (Map<String, String>) -> Pair<Int, JsonElement>> = mapOf(
        // Page "page" (from 1) of "pageSize" posts (default 20); past the last page, an empty list.
        "/instagram/posts" to { query ->
            val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val size = query["pageSize"]?.toIntOrNull()?.coerceAtLeast(1) ?: 20
            200 to JsonArray(state.instagramPosts().drop((page - 1) * size).take(size))
        },
    )
}
