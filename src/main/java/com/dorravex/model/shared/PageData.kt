package com.dorravex.model.shared

import com.dorravex.model.api.product.JudgeMeResponse
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductTagState
import config.VennSharedPreferences

/**
 * The data a page's modules draw besides its products, each map keyed by product id:
 * whether the product is on the wishlist, its recommended products, the recently viewed products
 * (in viewing order, the page's own products left out), the products of its related-products
 * carousel, its reviews and the banners drawn over its image. [productState] is the product the
 * page is about (null for a page of products only), [bundleProducts] the products sold in a bundle
 * with it (null until loaded), [variantOptions] the values of each option of its variations.
 */
data class PageData(
    val wishlisted: Map<String, Boolean>,
    val recommendations: Map<String, List<ProductState>>,
    val recentlyViewed: Map<String, ProductState>,
    val carousels: Map<String, List<ProductState>>,
    val reviews: Map<String, JudgeMeResponse>,
    val banners: Map<String, List<ProductTagState>>,
    val productState: ProductState?,
    val bundleProducts: List<ProductState>?,
    val preferenceStore: VennSharedPreferences?,
    val variantOptions: Map<String, List<String>> = emptyMap(),
)
