package app.ui.compose3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.Router
import app.ui.lists.BrandItemHandler
import brands.BrandsPage
import clicks.noRippleClickable
import com.dorravex.model.api.Category
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.theme.blog.BlogTheme
import com.dorravex.model.theme.plp.SmartSearchPageState
import com.dorravex.model.vlayout.VCategoryGrid
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import images.RemoteImage
import labels.ThemedLabel
import labels.invokeComposable

/**
 * One item of a lazy list or grid, by index (the body of `items(count) { index -> … }`); [role]
 * picks the list:
 * - 0: a post of the blog posts row ([first] the blog theme, [second] the host that opens a post,
 *   [third] the state holding the posts): its title and date, a tap opens the post;
 * - 1: a category of a category grid ([first] the grid's entry, whose value lists the categories,
 *   [third] what a tap hands the category to): its image and name;
 * - 2: a reward of the loyalty rewards carousel ([first] the rewards, [second] the module, [third]
 *   the reward cell, given the reward and the module);
 * - 4: a brand of the favourite brands list ([first] the brands, [second] the handler of a tapped
 *   brand, [third] the row's modifier): its row of the brand page;
 * - 7: a category of the smart search answer ([first] the categories, [second] the page theme,
 *   [third] what a tap hands the category to);
 * - 8: a suggested search ([first] the searches, [second] the page theme, [third] the router that
 *   searches for a tapped one).
 */
@Suppress("UNCHECKED_CAST")
class ListItemContent private constructor(
    private val role: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function4<Any?, Any?, Composer, Int, Unit> {

    constructor(theme: BlogTheme?, callbacks: BlogController, posts: MutableState<*>, role: Int) :
        this(role, theme, callbacks, posts)

    constructor(entry: Map.Entry<*, *>, grid: VCategoryGrid, onClick: Function1<*, *>) : this(1, entry, grid, onClick)

    constructor(rewards: List<*>, carousel: VLoyaltyRewardsCarousel, content: Function4<*, *, *, *, *>) :
        this(2, rewards, carousel, content)

    constructor(brands: List<*>, handler: BrandItemHandler, modifier: Modifier, role: Int) : this(role, brands, handler, modifier)

    constructor(categories: List<Category>, pageState: SmartSearchPageState, onCategory: Function1<Any?, Any?>, role: Int) :
        this(role, categories, pageState, onCategory)

    constructor(searches: List<String>, pageState: SmartSearchPageState, router: Router, role: Int) :
        this(role, searches, pageState, router)

    override fun invoke(scope: Any?, index: Any?, composer: Composer, changed: Int) {
        val i = (index as Number).toInt()
        when (role) {
            0 -> {
                val theme = first as BlogTheme?
                val controller = second as BlogController
                val post = ((third as MutableState<BlogState>).value.posts)[i]
                invokeComposable(composer) {
                    Column(Modifier.width(200.dp).noRippleClickable { controller.onPostClicked(post) }) {
                        ThemedLabel(text = post.title ?: "", theme = theme?.blogList?.title, maxLines = 2)
                        post.publishedAt?.let { ThemedLabel(text = it.substringBefore('T'), theme = theme?.headers) }
                    }
                }
            }
            1 -> {
                val item = ((first as Map.Entry<*, *>).value as List<*>)[i]
                val onClick = third as Function1<Any?, Any?>
                invokeComposable(composer) {
                    Column(Modifier.padding(4.dp).noRippleClickable { onClick.invoke(item) }) {
                        val category = item as? Category
                        category?.image?.let { RemoteImage(Modifier.fillMaxWidth(), url = it.url, imageTheme = null) }
                        ThemedLabel(text = category?.name ?: item.toString(), theme = null)
                    }
                }
            }
            2 -> (third as Function4<Any?, Any?, Composer, Int, Any?>).invoke((first as List<*>)[i], second, composer, 0)
            4 -> invokeComposable(composer) {
                BrandsPage.brandRow((first as List<*>)[i] as BrandItem, second as BrandItemHandler, third as Modifier)
            }
            7 -> {
                val category = (first as List<Category>)[i]
                val onCategory = third as Function1<Any?, Any?>
                invokeComposable(composer) {
                    ThemedLabel(
                        Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                        text = category.name,
                        theme = (second as SmartSearchPageState).categoryLabel,
                        onClick = { onCategory.invoke(category) },
                    )
                }
            }
            else -> {
                val search = (first as List<String>)[i]
                val router = third as Router
                invokeComposable(composer) {
                    ThemedLabel(
                        Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                        text = search,
                        theme = (second as SmartSearchPageState).searchLabel,
                        onClick = { router.openSearch(search, true) },
                    )
                }
            }
        }
    }
}
