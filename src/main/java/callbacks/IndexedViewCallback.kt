package callbacks

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import blog.BlogCategoryItemModel
import com.dorravex.android.startup.MainActivity

/**
 * A tap on the item at [index] of [items], shown in [view]; [kind] picks what it does.
 * 13: a blog category cell, which opens the blog's posts with that category's tag (through the
 * router of the activity that shows [view]).
 */
class IndexedViewCallback(
    private val items: List<*>,
    private val index: Int,
    private val view: View,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                val item = items[index] as BlogCategoryItemModel
                activityOf(view.context)?.router?.openBlogCategory(item.tag, item.title, null, true)
            }
            else -> throw IllegalArgumentException("IndexedViewCallback: no callback $kind")
        }
    }

    private fun activityOf(context: Context?): MainActivity? = when (context) {
        is MainActivity -> context
        is ContextWrapper -> activityOf(context.baseContext)
        else -> null
    }
}
