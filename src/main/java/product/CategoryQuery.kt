package product

import com.dorravex.model.api.Category

/** A request for the products of [category], at most [limit] of them. */
data class CategoryQuery(val category: Category, val limit: Int = DEFAULT_LIMIT) {
    companion object {
        const val DEFAULT_LIMIT = 20
    }
}
