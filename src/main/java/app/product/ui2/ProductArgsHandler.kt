/*
 * Turns a four-argument callback into navigation: contentType 0 opens the product's media gallery,
 * and any other value opens a web view through AppHelpers. All four arguments are cast in place,
 * so their order and types must match the caller's.
 */
package app.product.ui2

import app.support.AppHelpers
import com.dorravex.model.shared.GalleryMediaList
import com.dorravex.model.vlayout.GalleryFocusStyle
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Four-argument callbacks of the product screen:
 *  - contentType 0 opens the media gallery of a product.
 *  - any other contentType opens a web view.
 */
class ProductArgsHandler(
    private val fragment: ProductFragment,
    private val contentType: Int,
) : Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?) {
        if (contentType == 0) {
            val productId = arg0 as String
            val mediaType = arg1 as Int
            val mediaList = arg2 as GalleryMediaList?
            val focusStyle = arg3 as GalleryFocusStyle?
            fragment.navigator().openGallery(productId, mediaType, mediaList, focusStyle)
        } else {
            val url = arg0 as String
            val firstFlag = arg1 as Boolean
            val title = arg2 as String?
            val secondFlag = arg3 as Boolean
            // The arguments are reordered here: the title from arg2 goes before firstFlag from
            // arg1, and the trailing values are the same on every call.
            AppHelpers.showWebView(
                fragment.navigator(),
                url,
                title,
                firstFlag,
                secondFlag,
                false, null, false, 0xd0,
            )
        }
    }
}
