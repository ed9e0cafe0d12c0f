package com.dorravex.android.ui.pdp.story

import androidx.lifecycle.ViewModel
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.base.LinkConfig
import config.VennConfig

/**
 * A product story: its background image and the button at its end that links on to a collection
 * (the shop's `storyCollectionLinkConfig`).
 */
class StoryViewModel(private val vennConfig: VennConfig) : ViewModel() {

    /** The story's background: the product's first image. */
    fun imageUrl(productState: ProductState): String? = productState.imageUrl

    /**
     * The collection link of this story: the shop's story link, when the product carries the link's
     * required tag (any product, when no tag is required); null otherwise.
     */
    fun collectionLink(productState: ProductState): LinkConfig? {
        val link = vennConfig.appConfig().storyCollectionLinkConfig ?: return null
        val requiredTag = link.requiredTag
        if (requiredTag.isNullOrEmpty()) return link
        return link.takeIf { productState.product?.tagsSeparated?.contains(requiredTag) == true }
    }

    /** The title of the collection link button. */
    fun collectionTitle(productState: ProductState): String? = collectionLink(productState)?.title

    /** The image set on the collection link itself. */
    fun collectionLinkImage(productState: ProductState): String? = collectionLink(productState)?.imageUrl

    /** The image of the first product the story links to, for a link without its own image. */
    fun collectionLinkProductImage(productState: ProductState): String? =
        productState.product?.relatedProducts?.firstNotNullOfOrNull { it.image }
}
