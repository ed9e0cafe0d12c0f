package com.dorravex.android.ui.page

import api.result
import app.login.api.ShopApi
import com.dorravex.model.api.product.Product
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.product.ProductQuantityState
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductTagState
import kotlinx.coroutines.flow.update
import prefutils.getStringListPref

/*
 * The loaders that PageViewModel.loadPageContent launches once the page's products have arrived.
 * Each one fills its part of the page's state and leaves the rest as it is; a call to the platform
 * API that fails leaves its part unchanged (the page shows without it).
 */

/** The platform API behind the page service. */
private val PageViewModel.shopApi: ShopApi
    get() = pageService.accountApiClient.target as ShopApi

private fun PageViewModel.updateDisplayData(change: (PageData) -> PageData) {
    stateView.update { content -> content.copy(displayData = change(content.displayData)) }
}

/** The products sold in a bundle with the product [productId]. */
internal suspend fun PageViewModel.loadBundleProducts(productId: String) {
    val bundle = runCatching { result(shopApi.getProductBundle(productId)) }.getOrNull() ?: return
    val products = bundle.products.map { productStateMapper.toProductState(it, false) }
    updateDisplayData { it.copy(bundleProducts = products) }
}

/**
 * Maps the page's products and its own product ([state]) afresh from their API products, keeping
 * what the page has set on [state] (its URL, note, bundle flag); [state] becomes the page's product.
 */
internal fun PageViewModel.updateProductStates(products: List<ProductState>, state: ProductState?) {
    fun mapped(productState: ProductState): ProductState {
        val product = productState.product ?: return productState
        return productStateMapper.toProductState(product, productState.isPreview).copy(
            productUrl = productState.productUrl,
            hasBundleProducts = productState.hasBundleProducts,
            note = productState.note,
            basketQuantity = productState.basketQuantity,
        )
    }
    val ids = products.map { it.id }.toSet()
    stateView.update { content ->
        content.copy(
            // Products that the other loaders have changed meanwhile keep their basket quantity.
            products = content.products.map { if (it.id in ids) mapped(it) else it },
            displayData = content.displayData.copy(productState = state?.let(::mapped)),
        )
    }
}

/** Keeps the page's wishlist flags in step with the wishlist, for as long as the page lives. */
internal suspend fun PageViewModel.observeWishlist(products: List<ProductState>) {
    wishlistRepository.observeChanges().collect { items ->
        val saved = items.map { it.productId }.toSet()
        updateDisplayData { data ->
            val ids = products.map { it.id } + listOfNotNull(data.productState?.id)
            data.copy(wishlisted = ids.associateWith { it in saved })
        }
    }
}

/**
 * Keeps the basket quantity of the page's products and of its own product in step with the
 * basket, for as long as the page lives.
 */
internal suspend fun PageViewModel.observeBasket(products: List<ProductState>) {
    val ids = products.map { it.id }.toSet()
    basketRepository.totalItemQuantity.collect {
        val lines = basketRepository.currentItems()
        fun quantity(productState: ProductState): ProductQuantityState {
            val productLines = lines.filter { it.productId == productState.id && it.quantity > 0 }
            if (productLines.isEmpty()) return ProductQuantityState.Unknown
            return ProductQuantityState.Known(
                quantity = productLines.sumOf { it.quantity },
                variationId = productLines.first().variationId,
            )
        }
        stateView.update { content ->
            content.copy(
                products = content.products.map { if (it.id in ids) it.copy(basketQuantity = quantity(it)) else it },
                displayData = content.displayData.copy(
                    productState = content.displayData.productState?.let { it.copy(basketQuantity = quantity(it)) }
                ),
            )
        }
    }
}

/** The platform API's recommendations for the page's own product and for each of its products. */
internal suspend fun PageViewModel.loadRecommendations(products: List<ProductState>, state: ProductState?) {
    val ids = (listOfNotNull(state?.id) + products.map { it.id }).distinct()
    val recommendations = LinkedHashMap<String, List<ProductState>>()
    for (id in ids) {
        val recommended = runCatching { result(shopApi.getProductRecommendations(id, null)) }.getOrNull() ?: continue
        recommendations[id] = recommended.filter { it.id != id }.map { productStateMapper.toProductState(it, false) }
    }
    if (recommendations.isEmpty()) return
    updateDisplayData { it.copy(recommendations = it.recommendations + recommendations) }
}

/** The products viewed last (as the preferences keep their ids), without the page's own products. */
internal suspend fun PageViewModel.loadRecentlyViewed(products: List<ProductState>) {
    val onPage = products.map { it.id }.toSet()
    val ids = vennSharedPreferences.preferences.getStringListPref("recentlyViewed").filter { it !in onPage }.distinct()
    if (ids.isEmpty()) return
    val viewed = runCatching { pageService.productCatalog.getProducts(ids, null) }.getOrNull() ?: return
    val byId = viewed.associateBy(Product::id)
    // In the order the preferences list them, not the order the API answered in.
    val recentlyViewed = LinkedHashMap<String, ProductState>()
    for (id in ids) byId[id]?.let { recentlyViewed[id] = productStateMapper.toProductState(it, false) }
    updateDisplayData { it.copy(recentlyViewed = recentlyViewed) }
}

/** The related products that each of the page's products lists, for its related-products carousel. */
internal suspend fun PageViewModel.loadCarousels(products: List<ProductState>) {
    val carousels = LinkedHashMap<String, List<ProductState>>()
    for (productState in products) {
        val relatedIds = productState.relatedProductIds.distinct()
        if (relatedIds.isEmpty()) continue
        val related = runCatching { pageService.productCatalog.getProducts(relatedIds, null) }.getOrNull() ?: continue
        carousels[productState.id] = related.map { productStateMapper.toProductState(it, false) }
    }
    if (carousels.isEmpty()) return
    updateDisplayData { it.copy(carousels = it.carousels + carousels) }
}

/** The Judge.me reviews of the page's own product ([state]) and of each of its products with a handle. */
internal suspend fun PageViewModel.loadReviews(products: List<ProductState>, state: ProductState) {
    val reviewed = (listOf(state) + products).distinctBy { it.id }
    val reviews = reviewed.mapNotNull { productState ->
        val handle = productState.product?.handle ?: return@mapNotNull null
        runCatching { result(shopApi.getJudgeMeReviews(handle, productState.id)) }.getOrNull()
            ?.let { productState.id to it }
    }.toMap()
    if (reviews.isEmpty()) return
    updateDisplayData { it.copy(reviews = it.reviews + reviews) }
}

/** The labels drawn over each product's image: the product's tags, in the shop's order. */
internal fun PageViewModel.loadBanners(products: List<ProductState>) {
    val banners = products.associate { productState ->
        productState.id to productState.product?.tagsSeparated.orEmpty().map { ProductTagState(it, null) }
    }.filterValues { it.isNotEmpty() }
    updateDisplayData { it.copy(banners = banners) }
}

/**
 * The content page [pageId] from the platform API (`pages/page`): its title and products, with the
 * page's loaders started on them. A page that can't be had shows with no title and no products.
 */
suspend fun PageViewModel.loadPage(pageId: String) {
    val page = runCatching { result(shopApi.getPage(pageId)) }.getOrNull()
    loadPageContent(page?.title, null, page?.productIds.orEmpty(), null)
}
