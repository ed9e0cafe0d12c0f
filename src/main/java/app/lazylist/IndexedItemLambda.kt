/*
 * Turns a list position or an item into the value a list API asks for: a key, a content-type
 * placeholder, a flag, or a recorded string, depending on caseIndex. Most branches only read
 * items[index] and return null, so a bad index still throws. The keyed branches hand the index and
 * item, or only the item, to a shared key function. The final branch uses the hashCode of a
 * KeyedEntry.
 */
package app.lazylist

import catalog.CatalogKeys
import com.dorravex.model.api.product.Product
import gallery.GalleryKeys
import io.sentry.P_2
import io.sentry.q
import io.sentry.okhttp.d_2
import keyed.KeyedEntry
import kotlin.jvm.internal.Lambda
import listing.ListingKeys
import product_carousel.ProductCarouselKeys
import story.StoryKeys

// Index-based list lambdas; the variant is selected by caseIndex.
class IndexedItemLambda(
    @JvmField val items: List<Any?>,
    @JvmField val caseIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> run {
                // Reading the element still throws IndexOutOfBoundsException for an index outside
                // items, even though the result is null.
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            1 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            2 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            3 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            4 -> run {
                val index = (p1 as Number).toInt()
                val item = items[index]
                // Keys come from the carousel's shared key function, given both the position and
                // the item.
                ProductCarouselKeys.itemKey.invoke(index, item)
            }
            5 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            6 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            7 -> run {
                val index = (p1 as Number).toInt()
                val item = items[index]
                StoryKeys.itemKey.invoke(index, item)
            }
            8 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            9 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            10 -> run {
                val index = (p1 as Number).toInt()
                val item = items[index]
                ListingKeys.itemKey.invoke(index, item)
            }
            11 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            12 -> run {
                val index = (p1 as Number).toInt()
                val item = items[index]
                GalleryKeys.itemKey.invoke(index, item)
            }
            13 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            14 -> {
                val index = (p1 as Number).toInt()
                // True for every index except the last. With three items, indexes 0 and 1 give
                // true and 2 gives false. For an empty list, size - 1 is -1, so any index gives
                // true.
                index != items.size - 1
            }
            15 -> {
                val index = (p1 as Number).toInt()
                index != items.size - 1
            }
            16 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            17 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            18 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            19 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            20 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            21 -> {
                val span = p1 as P_2
                if (items.isNotEmpty()) {
                    // Nothing is recorded for an empty list. Otherwise the items are joined with
                    // the default ", " separator after the transform.
                    val proxies = items.joinToString(transform = d_2.c)
                    span.q(proxies, "proxies")
                }
                Unit
            }
            22 -> {
                val product = p1 as Product
                // Returns true when the product's id appears in items. This compares ids, not
                // product objects.
                items.contains(product.id)
            }
            23 -> run {
                val index = (p1 as Number).toInt()
                val item = items[index]
                // Only the item is passed here, not its index.
                CatalogKeys.itemKey.invoke(item)
            }
            24 -> run {
                val index = (p1 as Number).toInt()
                items[index]
                null
            }
            else -> (items[(p1 as Number).toInt()] as KeyedEntry).hashCode()
        }
    }
}
