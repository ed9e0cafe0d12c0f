/*
 * Draws one row of a lazy list per call, as the Function4 that the list's item lambda invokes with
 * its scope, the row index, the composer and the changed flags. The role fixed at construction
 * decides how the untyped fields are cast. Role 1 reads third as a one-argument callback. Any
 * other role reads first as the store theme, second as the router and third as the store locator
 * view model. The row's composable content runs through invokeComposable with the composer it is
 * given.
 */
package itemcontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.Router
import com.dorravex.android.ui.account.storelocator.DirectionsButton
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import com.dorravex.android.ui.account.storelocator.addressLine
import com.dorravex.model.api.Category
import com.dorravex.model.api.StoreLocationResponse
import com.dorravex.model.theme.storelocation.StoreLocationsTheme
import labels.ThemedLabel
import labels.invokeComposable

/**
 * The rows of a lazy list, one per entry of [items]; [role] picks the list: 1 the shop's subcategories
 * (a tap hands the category to the dispatcher in [third]), 2 the store locator's stores (number, name,
 * address and directions button; a tap chooses the store on the view model in [third]).
 */
class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val role: Int,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Role 1 takes the category branch, and every other value takes the store branch.
        when (role) {
            1 -> {
                // The index is expected to fall within items, and the entry there is cast to
                // Category.
                val category = items[index] as Category
                val dispatcher = third as (Any?) -> Any?
                invokeComposable(composer) {
                    Text(
                        category.name,
                        Modifier.fillMaxWidth().clickable { dispatcher(category) }.padding(horizontal = 16.dp, vertical = 12.dp),
                    )
                }
            }
            else -> {
                val store = items[index] as StoreLocationResponse
                val theme = first as StoreLocationsTheme
                val viewModel = third as StoreLocatorViewModel
                invokeComposable(composer) {
                    Column(Modifier.fillMaxWidth().clickable { viewModel.selectStore(store) }.padding(16.dp)) {
                        // Rows are numbered from one, so index 0 shows "1" and index 4 shows "5".
                        ThemedLabel(text = (index + 1).toString(), theme = theme.numberLabel)
                        ThemedLabel(text = store.name, theme = theme.nameLabel)
                        ThemedLabel(text = addressLine(store), theme = theme.addressLabel)
                        // The directions button gets the router held in second.
                        DirectionsButton(store, theme, second as Router)
                    }
                }
            }
        }
    }
}
