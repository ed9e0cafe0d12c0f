package searchresults

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn

import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.product.ProductState
import labels.invokeComposable
import searchstate.SearchState

/**
 * The search screen's lists, in the post-compiler form that callbacks' ScreenRenderer 16 (through
 * android.support.v4.media.session.b_2.e) and 17 restart.
 */
object SearchResultsView {
    /**
     * The search typed so far ([state]'s text, nothing while it is empty) as a row inside
     * [padding]; a tap hands the text to [onItemClick].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun results(
        state: SearchState?, padding: PaddingValues?, onItemClick: Function1<*, *>?, onItemAction: Function2<*, *, *>?,
        onFirst: Function0<*>?, onSecond: Function0<*>?, onThird: Function0<*>?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val text = state?.textValue?.text.orEmpty().trim()
        val click = onItemClick as ((String) -> Unit)?
        LazyColumn(contentPadding = padding ?: PaddingValues()) {
            if (text.isNotEmpty() && !state!!.hidden) item {
                Text("\"$text\"", Modifier.fillMaxWidth().clickable { click?.invoke(text) }.padding(16.dp))
            }
        }
    }

    /**
     * [items] (products by their names, others as their text) inside [padding]; a tap hands the item
     * to [onItemClick], and its index with it to [onItemAction].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun itemList(
        padding: PaddingValues?, items: List<*>?, onItemClick: Function1<*, *>?, onItemAction: Function2<*, *, *>?,
        onFirst: Function0<*>?, onSecond: Function0<*>?, onThird: Function0<*>?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val click = onItemClick as ((Any?) -> Unit)?
        val action = onItemAction as ((Any?, Int) -> Unit)?
        LazyColumn(contentPadding = padding ?: PaddingValues()) {
            itemsIndexed(items.orEmpty()) { index, item ->
                val title = (item as? ProductState)?.productName ?: item.toString()
                Text(title, Modifier.fillMaxWidth().clickable {
                    click?.invoke(item)
                    action?.invoke(item, index)
                }.padding(16.dp))
            }
        }
    }
}
