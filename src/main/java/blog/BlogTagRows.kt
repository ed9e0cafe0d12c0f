package blog

import androidx.compose.runtime.Composer
import app.ui.callbacks3.CallbackDispatcher
import blog.ui.CancelActionHolder
import blog.ui.tagRow
import blog.ui.themedSheet
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.plp.BottomSheetStyle
import labels.invokeComposable

/** The blog's tag sheet and its rows for post-compiler callers (explicit composer and `$changed` int). */
object BlogTagRows {

    /** [tagRow]: the [tag]'s row in the sheet [style], selected when it is [currentTag]. */
    @JvmStatic
    fun tagRow(
        style: BottomSheetStyle?,
        tag: BlogCategoryTags,
        currentTag: BlogCategoryTags?,
        onTagClick: CallbackDispatcher?,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) { tagRow(style!!, tag, currentTag!!, onTagClick!!) }
    }

    /** [themedSheet]: the sheet of [tags] with [currentTag] marked, or its indicator while [loading]. */
    @JvmStatic
    fun themedSheet(
        loading: Boolean,
        currentTag: BlogCategoryTags,
        tags: List<*>,
        onTagClick: CallbackDispatcher,
        cancelAction: CancelActionHolder,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) { themedSheet(loading, currentTag, tags.filterIsInstance<BlogCategoryTags>(), onTagClick, cancelAction) }
    }
}
