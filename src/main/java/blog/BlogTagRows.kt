package blog

import androidx.compose.runtime.Composer
import app.ui.callbacks3.CallbackDispatcher
import blog.ui.tagRow
import com.dorravex.model.config.BlogCategoryTags
import com.dorravex.model.theme.plp.BottomSheetStyle
import labels.invokeComposable

/** The blog's tag sheet rows for post-compiler callers (explicit composer and `$changed` int). */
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
}
