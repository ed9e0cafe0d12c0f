package blog

import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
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
            IconButton(onClick = { (fragment.activity as? MainActivity)?.router?.openBasket(true) }) {
                Box {
                    Icon(Icons.Filled.ShoppingCart, contentDescription = "Basket")
                    if (count > 0) {
                        Text(count.toString(), Modifier.align(Alignment.TopEnd), fontSize = 10.sp)
                    }
                }
            }
        }
    }
}
