package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.lazylist.LoyaltyState
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.vlayout.VLoyaltyRewardsCarousel
import labels.invokeComposable
import splash.SplashScreenHelper
import android.widget.EditText
import views.textString

/** Reading the account and business forms' fields. */
object AccountDetailsView {
    /** [editText]'s text, empty when it has none. */
    fun textOf(editText: EditText): String = editText.textString()


    /** [items] in a row in [modifier], each drawn by [content] (a composable of its index and the item). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoyaltyRewardsCarousel(modifier: Modifier?, carousel: VLoyaltyRewardsCarousel?, items: List<*>?, content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (content != null) {
                val cell = content as Function4<Any?, Any?, Composer, Int, Any?>
                LazyRow(modifier ?: Modifier) {
                    itemsIndexed(items.orEmpty()) { index, item -> cell(index, item, currentComposer, 0) }
                }
            }
        }

    /**
     * The loyalty module: once [viewModel] has loaded the customer's summary, its transactions
     * each drawn by [content] (a composable of the index and the transaction).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun LoyaltyRewardsModule(config: ModuleConfig?, helper: SplashScreenHelper?, viewModel: LoyaltyViewModel?, content: Function4<*, *, *, *, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (viewModel != null && content != null) {
                val state by viewModel.state.collectAsState()
                val loaded = state as? LoyaltyState.Loaded
                Column {
                    loaded?.data?.transactions.orEmpty().forEachIndexed { index, transaction ->
                        (content as Function4<Any?, Any?, Composer, Int, Any?>)(index, transaction, currentComposer, 0)
                    }
                }
            }
        }
}
