package blog

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import catalog.BasketCountButton
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.blog.BlogTheme
import labels.invokeComposable

/**
 * The blog list's top bar actions (row scope, composer, flags): the basket button with the number
 * of items in the basket (the list's view model's basket), which opens the basket.
 */
class BlogLambda(private val state: Any?, private val theme: BlogTheme?, private val fragment: BlogListFragment) :
    Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            val count = fragment.viewModel.basketRepository.totalItemQuantity.collectAsState(0).value
            BasketCountButton(count) { (fragment.activity as? MainActivity)?.router?.openBasket(true) }
        }
    }
}
