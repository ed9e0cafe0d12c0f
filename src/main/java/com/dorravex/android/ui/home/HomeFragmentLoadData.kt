package com.dorravex.android.ui.home

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One section of the home screen that needs data, as the store config lists them (`homeSections`,
 * each named by its `type`) for the home fragment. [id] keys the section's data in the state's
 * sections. A [limit] of null takes [LoadParams.limit].
 */
@Serializable
sealed class HomeFragmentLoadData {
    abstract val id: String

    /** Products listed by id, in that order. */
    @Serializable
    @SerialName("products")
    data class Products(
        override val id: String,
        val productIds: List<String>,
        val title: String? = null,
        val limit: Int? = null,
    ) : HomeFragmentLoadData()

    /** The first products of a category (collection). */
    @Serializable
    @SerialName("category")
    data class Category(
        override val id: String,
        val categoryId: String,
        val title: String? = null,
        val limit: Int? = null,
    ) : HomeFragmentLoadData()

    /** The home's featured product, which the state holds as its product. */
    @Serializable
    @SerialName("featuredProduct")
    data class FeaturedProduct(
        override val id: String,
        val productId: String,
    ) : HomeFragmentLoadData()

    /** A content page of the platform: its title and the products it lists. */
    @Serializable
    @SerialName("page")
    data class Page(
        override val id: String,
        val pageId: String,
        val limit: Int? = null,
    ) : HomeFragmentLoadData()

    /** The customer's wishlisted products, kept in step with the wishlist. */
    @Serializable
    @SerialName("wishlist")
    data class Wishlist(
        override val id: String,
        val title: String? = null,
        val limit: Int? = null,
    ) : HomeFragmentLoadData()

    /** The products the platform recommends for a product. */
    @Serializable
    @SerialName("recommendations")
    data class Recommendations(
        override val id: String,
        val productId: String,
        val placementId: String? = null,
        val title: String? = null,
        val limit: Int? = null,
    ) : HomeFragmentLoadData()
}
