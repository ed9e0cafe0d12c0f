package app.ui.callbacks

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.prefs.CellLayout
import cell.ProductCell
import com.dorravex.model.api.blog.BlogPost
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import labels.ThemedLabel
import labels.invokeComposable
import loading.LoadingIndicator

/** A section of the blog: its [title], drawn as the section's header. */
data class BlogSectionData(val title: String?)

/**
 * A blog section in post-compiler form: [section]'s title in the blog's header style, then, while
 * [loading], the loading indicator, else the row of [posts] (one 200dp cell each, its title in the
 * blog list's title style and its date below), inset by [padding].
 */
fun BlogSection(
    section: BlogSectionData,
    loading: Boolean,
    padding: PaddingValues,
    posts: List<*>,
    theme: BlogTheme,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(-1604871215)
    invokeComposable(c) {
        Column {
            ThemedLabel(text = section.title, theme = theme.headers)
            if (loading) {
                LoadingIndicator()
            } else {
                LazyRow(contentPadding = padding) {
                    items(posts.filterIsInstance<BlogPost>()) { post ->
                        Column(Modifier.width(200.dp)) {
                            ThemedLabel(text = post.title ?: "", theme = theme.blogList?.title, maxLines = 2)
                            post.publishedAt?.let { ThemedLabel(text = it.substringBefore('T'), theme = theme.headers) }
                        }
                    }
                }
            }
        }
    }
    c.endRestartGroup()?.updateScope { next, _ -> ThemedCellLambda(section, loading, padding, posts, theme, changed).invoke(next, 0) }
}

/**
 * A vertical product cell of the product list ([ProductCell]) for [state] in [theme], its details
 * hidden when [detailsHidden]; a tap hands the state to [onClick].
 */
@Suppress("UNCHECKED_CAST")
fun productCell(
    state: ProductState,
    options: ProductCellOptions,
    theme: ProductCellTheme,
    detailsHidden: Boolean,
    onClick: kotlin.jvm.functions.Function1<*, *>,
    composer: Composer,
    changed: Int,
) {
    val c = composer.startRestartGroup(1322741940)
    ProductCell(
        Modifier, state, ProductCardOrientation.VERTICAL, options, theme, CellLayout.PLP, detailsHidden, {},
        onClick as (ProductState) -> Unit, null, null, c, 0, 0, 1,
    )
    c.endRestartGroup()?.updateScope { next, _ -> ThemedCellLambda(state, options, theme, detailsHidden, onClick, changed).invoke(next, 0) }
}
