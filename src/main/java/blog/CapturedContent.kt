/*
 * Draws one of two screen bodies, chosen by kind. Kind 10 casts the captures to a RestockFragment
 * and a State holding a RestockState. Any other kind casts first to a ConciergeFragment and shows
 * ConciergeScreen. The captures are untyped, so captures that don't match the kind fail with a
 * ClassCastException.
 */
package blog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.restock.RestockFragment
import concierge.ConciergeFragment
import concierge.ConciergeScreen
import labels.invokeComposable
import kotlinx.coroutines.flow.update
import restockview.RestockState

/**
 * Screen bodies that compose2's ContentLambda themes; [kind] picks one: 10 the restock screen (the
 * product's name and its variations out of stock, the tapped one picked, in bold), 12 the concierge's
 * screen.
 */
class CapturedContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            10 -> {
                val fragment = first as RestockFragment
                // Reads State.value during composition, so each new RestockState recomposes this
                // body.
                val state = (second as State<*>).value as RestockState
                val product = state.product
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(product?.productName.orEmpty(), fontWeight = FontWeight.Bold)
                    // Lists only the variations that are out of stock; a null product gives just
                    // an empty name.
                    product?.variations.orEmpty().filter { !it.isInStock }.forEach { variation ->
                        Text(
                            variation.name,
                            Modifier.fillMaxWidth().clickable {
                                // Writes the tapped variation into the view model's state. A
                                // variation shows in bold when it equals state.selectedVariation.
                                fragment.viewModel.mutableState.update { it.copy(selectedVariation = variation) }
                            }.padding(vertical = 12.dp),
                            fontWeight = if (variation == state.selectedVariation) FontWeight.Bold else null,
                        )
                    }
                }
            }
            else -> ConciergeScreen(first as ConciergeFragment)
        }
    }
}
