package brandindex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.lists.BrandItemHandler
import app.navigation.NavigationHandler
import brands.BrandsPage
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.ThemeConfig
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import labels.invokeComposable

/** The brand list's header item of one letter section: the [character] in bold. */
class CharHeaderLambda(
    @JvmField val character: Char,
    @JvmField val theme: BrandsTheme,
    @JvmField val config: ThemeConfig,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Text(
            character.toString(),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            fontWeight = FontWeight.Bold,
        )
    }
}

/**
 * The rows of one letter section, one per brand of [brands]: the brand's name; a tap selects the brand
 * ([BrandsViewModel.onBrandSelected]) and opens its collection through the [router].
 */
class LetterItemsLambda(
    @JvmField val brands: List<*>,
    @JvmField val viewModel: BrandsViewModel,
    @JvmField val theme: BrandsTheme,
    @JvmField val config: ThemeConfig,
    @JvmField val router: NavigationHandler,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val brand = brands[index] as BrandItem
        invokeComposable(composer) { BrandsPage.brandRow(brand, BrandItemHandler(viewModel, router)) }
    }
}

/** Role 0: stores the letter index picked on the brand index in [counter]. */
class ScrollLambda(@JvmField val counter: MutableIntState, @JvmField val role: Int) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        counter.intValue = index
    }
}

/** Role 0: scrolls the brand list ([listState]) to the given item, in [scope]. */
class ClickLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val listState: LazyListState,
    @JvmField val role: Int,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        scope.launch { listState.scrollToItem(index) }
    }
}
