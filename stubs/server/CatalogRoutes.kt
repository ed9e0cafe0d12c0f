// The catalogue part of the platform API stand-in (PlatformApiServer): sorted and filtered product
// lists of a category, the shop's categories, relevant tags, search suggestions and results, and
// the blog's posts. Every answer is computed from state.json ("products", "categories",
// "categoryInfo", "blogPosts", "catalogPageSize").
package stubs.server

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The catalogue state: the products, the categories (id -> product ids, in order), each category's
 * "name", "handle" and "parent" (categoryInfo; a category with a parent is its sub-category), the blog posts (each with "id", "title", "handle", "url",
 * "category", "tags" and "publishedAt") and the page size of paged lists.
 */
class CatalogState(
    private val products: List<JsonObject> = emptyList(),
    private val categories: Map<String, List<String>> = emptyMap(),
    private val categoryInfo: Map<String, JsonObject> = emptyMap(),
    private val blogPosts: List<JsonObject> = emptyList(),
    val pageSize: Int = 20,
) {
    private fun JsonObject.text(name: String): String? = this[name]?.jsonPrimitive?.content

    private fun JsonObject.tags(): List<String> =
        text("tags")?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()

    /** The lowest price of the product's variants (0 when it has none). */
    private fun JsonObject.price(): java.math.BigDecimal =
        this["variations"]?.jsonArray.orEmpty()
            .mapNotNull { it.jsonObject["price"]?.jsonObject?.text("amount")?.toBigDecimalOrNull() }
            .minOrNull() ?: java.math.BigDecimal.ZERO

    /** The category with this id or handle, as its id; null when there is none. */
    fun categoryId(idOrHandle: String): String? =
        idOrHandle.takeIf { it in categories } ?: categoryInfo.entries.firstOrNull { it.value.text("handle") == idOrHandle }?.key

    /** The category as the app's Category model: id, name, handle and its sub-categories. */
    fun category(id: String): JsonObject = buildJsonObject {
        put("id", id)
        put("name", categoryInfo[id]?.text("name") ?: "")
        categoryInfo[id]?.text("handle")?.let { put("uuid", it) }
        val children = categoryIds().filter { categoryInfo[it]?.text("parent") == id }
        if (children.isNotEmpty()) put("children", JsonArray(children.map(::category)))
    }

    /** The categories that are no other's sub-category, in the state's order. */
    fun topCategoryIds(): List<String> = categoryIds().filter { categoryInfo[it]?.text("parent") == null }

    /** All categories that have a name, in the state's order. */
    fun categoryIds(): List<String> = categoryInfo.keys.toList()

    private fun productsOf(categoryId: String): List<JsonObject> =
        categories[categoryId].orEmpty().mapNotNull { id -> products.firstOrNull { it.text("id") == id } }

    /**
     * Whether the product matches a search [query]: terms joined by " AND "; a term "tag:x" (quotes
     * allowed) needs the tag x, any other term a title or tag containing it (without case).
     */
    private fun JsonObject.matches(query: String?): Boolean {
        if (query.isNullOrBlank()) return true
        return query.split(" AND ").map { it.trim() }.filter { it.isNotEmpty() }.all { term ->
            if (term.startsWith("tag:")) {
                val tag = term.removePrefix("tag:").trim('"', '\'', ' ')
                tags().any { it.equals(tag, ignoreCase = true) }
            } else {
                text("title").orEmpty().contains(term, ignoreCase = true) || tags().any { it.contains(term, ignoreCase = true) }
            }
        }
    }

    private fun List<JsonObject>.sortedBy(sortKey: String?, reverse: Boolean): List<JsonObject> {
        val sorted = when (sortKey?.uppercase()) {
            "TITLE" -> sortedBy { it.text("title").orEmpty().lowercase() }
            "PRICE" -> sortedBy { it.price() }
            "ID", "CREATED", "CREATED_AT" -> sortedBy { it.text("id").orEmpty() }
            else -> this
        }
        return if (reverse) sorted.reversed() else sorted
    }

    /** The page after the product [cursor] (from the start when null or empty). */
    private fun List<JsonObject>.pageAfter(cursor: String?): List<JsonObject> {
        val start = if (cursor.isNullOrEmpty()) 0 else indexOfFirst { it.text("id") == cursor } + 1
        return if (start <= 0 && !cursor.isNullOrEmpty()) emptyList() else drop(start).take(pageSize)
    }

    /**
     * A page of the category's products that match [query], in the order of [sortKey] (TITLE,
     * PRICE, CREATED_AT; else the category's own), after the product [cursor]; null for an unknown
     * category.
     */
    fun sortedProducts(categoryId: String, sortKey: String?, reverse: Boolean, query: String?, cursor: String?): List<JsonObject>? {
        val id = categoryId(categoryId) ?: return null
        return productsOf(id).filter { it.matches(query) }.sortedBy(sortKey, reverse).pageAfter(cursor)
    }

    /** All products that carry the [tag] (without case). */
    fun productsWithTag(tag: String): List<JsonObject> = products.filter { p -> p.tags().any { it.equals(tag, ignoreCase = true) } }

    /** The tags of the category's products, each once, most used first. */
    fun relevantTags(categoryId: String): List<String>? {
        val id = categoryId(categoryId) ?: return null
        return productsOf(id).flatMap { it.tags() }.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.map { it.key }
    }

    /** Search suggestions: categories whose name contains [query], and the titles of matching products. */
    fun suggestions(query: String): JsonObject = buildJsonObject {
        put("categories", JsonArray(categoryIds().filter { categoryInfo[it]?.text("name").orEmpty().contains(query, ignoreCase = true) }.map(::category)))
        put("searches", buildJsonArray { products.filter { it.matches(query) }.mapNotNull { it.text("title") }.forEach { add(kotlinx.serialization.json.JsonPrimitive(it)) } })
    }

    /** A page of the products matching [searchTerm] (title or tag), after the product [cursor]. */
    fun search(searchTerm: String, limit: Int?, cursor: String?, sortKey: String?, reverse: Boolean, tag: String?): JsonObject {
        val found = products.filter { it.matches(searchTerm) && (tag == null || it.matches("tag:$tag")) }.sortedBy(sortKey, reverse)
        val start = if (cursor.isNullOrEmpty()) 0 else found.indexOfFirst { it.text("id") == cursor } + 1
        val page = found.drop(start).take(limit?.takeIf { it > 0 } ?: pageSize)
        return buildJsonObject {
            put("products", JsonArray(page))
            if (start + page.size < found.size) page.lastOrNull()?.text("id")?.let { put("nextCursor", it) }
            put("totalProducts", found.size.toString())
        }
    }

    /**
     * A page of blog posts, newest first (or [oldestFirst]), of the [category] and [tag] when given (empty tag: all),
     * after the post [cursor]; nextCursor names the last post when more follow.
     */
    fun blogPosts(category: String?, tag: String?, cursor: String?, oldestFirst: Boolean = false): JsonObject {
        val newestFirst = blogPosts
            .filter { category.isNullOrEmpty() || it.text("category").equals(category, ignoreCase = true) }
            .filter { post -> tag.isNullOrEmpty() || post.tags().any { it.equals(tag, ignoreCase = true) } }
            .sortedByDescending { it.text("publishedAt").orEmpty() }
        val found = if (oldestFirst) newestFirst.reversed() else newestFirst
        val start = if (cursor.isNullOrEmpty()) 0 else found.indexOfFirst { it.text("id") == cursor } + 1
        val page = found.drop(start).take(pageSize)
        return buildJsonObject {
            put("blogPosts", JsonArray(page))
            if (start + page.size < found.size) page.lastOrNull()?.text("id")?.let { put("nextCursor", it) }
        }
    }

    /** The blog's categories with the tags of their posts. */
    fun blogCategories(): JsonArray = JsonArray(
        blogPosts.groupBy { it.text("category").orEmpty() }.map { (category, posts) ->
            buildJsonObject {
                put("category", category)
                put("tags", JsonArray(posts.flatMap { it.tags() }.distinct().map { kotlinx.serialization.json.JsonPrimitive(it) }))
            }
        }
    )

    /** The blog post with this id or handle, or null. */
    fun blogPost(idOrHandle: String): JsonObject? = blogPosts.firstOrNull { it.text("id") == idOrHandle || it.text("handle") == idOrHandle }

    companion object {
        fun parse(root: JsonObject): CatalogState = CatalogState(
            products = root["products"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
            categories = root["categories"]?.jsonObject?.mapValues { entry -> entry.value.jsonArray.map { it.jsonPrimitive.content } }.orEmpty(),
            categoryInfo = root["categoryInfo"]?.jsonObject?.mapValues { it.value.jsonObject }.orEmpty(),
            blogPosts = root["blogPosts"]?.jsonArray?.map { it.jsonObject }.orEmpty(),
            pageSize = root["catalogPageSize"]?.jsonPrimitive?.content?.toIntOrNull() ?: 20,
        )
    }
}

/**
 * The catalogue's GET routes: each takes the request's query parameters and gives the status and
 * the JSON body of the answer.
 */
class CatalogRoutes(private val catalog: CatalogState) {
    private fun error(message: String): JsonElement = buildJsonObject { put("error", message) }

    val routes: Map<String, (Map<String, String>) -> Pair<Int, JsonElement>> = mapOf(
        // shopify/sorted-products: a page of "categoryId" (an id or handle) matching "query", sorted by
        // "sortKey" ("reverse" true for descending), after the product "cursor".
        "/shopify/sorted-products" to { query ->
            val categoryId = query["categoryId"]
            val page = categoryId?.let {
                catalog.sortedProducts(it, query["sortKey"], query["reverse"] == "true", query["query"], query["cursor"])
            }
            if (page == null) 404 to error("No category $categoryId") else 200 to JsonArray(page)
        },
        // shopify/filtered-products: every product with the "tag".
        "/shopify/filtered-products" to { query ->
            val tag = query["tag"]
            if (tag == null) 400 to error("tag is required") else 200 to JsonArray(catalog.productsWithTag(tag))
        },
        "/shopify/relevant-tags" to { query ->
            val tags = query["categoryId"]?.let(catalog::relevantTags)
            if (tags == null) 404 to error("No such category")
            else 200 to JsonArray(tags.map { buildJsonObject { put("name", it) } })
        },
        // shopify/category by "handle" (or id).
        "/shopify/category" to { query ->
            val id = query["handle"]?.let(catalog::categoryId)
            if (id == null) 404 to error("No such category") else 200 to catalog.category(id)
        },
        // shopify/categories by "ids" (comma-separated; the top categories when absent or empty), "limit" to a "page" (from 1).
        "/shopify/categories" to { query ->
            val ids = query["ids"]?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }
                ?.mapNotNull(catalog::categoryId) ?: catalog.topCategoryIds()
            val limit = query["limit"]?.toIntOrNull()?.takeIf { it > 0 } ?: ids.size.coerceAtLeast(1)
            val page = query["page"]?.toIntOrNull()?.takeIf { it > 0 } ?: 1
            200 to JsonArray(ids.drop((page - 1) * limit).take(limit).map(catalog::category))
        },
        "/shopify/search/suggestions" to { query ->
            val text = query["query"]
            if (text == null) 400 to error("query is required") else 200 to catalog.suggestions(text)
        },
        // shopify/search/v2/products: "searchTerm", "limit", "cursor", "venn_sort_order", "reverse" and a "tag" filter.
        "/shopify/search/v2/products" to { query ->
            val term = query["searchTerm"]
            if (term == null) 400 to error("searchTerm is required")
            else 200 to catalog.search(term, query["limit"]?.toIntOrNull(), query["cursor"], query["venn_sort_order"], query["reverse"] == "true", query["tag"])
        },
        // blogs/posts: "category", "tag" and "cursor"; the page under "data".
        "/blogs/posts" to { query -> 200 to buildJsonObject { put("data", catalog.blogPosts(query["category"], query["tag"], query["cursor"], query["sortOrder"] == "oldest")) } },
        "/blogs/categories" to { _ -> 200 to catalog.blogCategories() },
        "/blogs/post" to { query ->
            val post = query["id"]?.let(catalog::blogPost)
            if (post == null) 404 to error("No such post") else 200 to post
        },
    )
}
