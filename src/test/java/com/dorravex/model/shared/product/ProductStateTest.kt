/*
 * Exercises a ProductState built from one decoded product with two size variations: S with no
 * stock, and M with five plus a wholesale price. The first test runs the auto-select step over a
 * Size selector keyed by option value, records each name-value pair passed to the callback, and
 * checks that the done flag is set; it also checks how the tags are split. The second test asks
 * for the pricing variation for a plain customer and for one that carries the configured wholesale
 * tag.
 */
package com.dorravex.model.shared.product

import androidx.compose.runtime.mutableStateOf
import app.ui.callbacks.AutoSelectVariationCoroutine
import com.dorravex.model.api.product.Product
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.shared.OptionsSelectorItem
import com.dorravex.model.shared.OptionsSelectorItemValue
import com.dorravex.model.shared.defaultJson
import com.dorravex.model.vlayout.VOptionsSelector
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductStateTest {
    /**
     * Both variations are available for sale at 40.00, and only quantityAvailable tells them apart
     * (0 for v1, 5 for v2). The wholesale entry at 25.00 names v2 alone, so every expectation
     * below points at v2.
     */
    private val product = defaultJson.decodeFromString<Product>(
        """
        {"id": "p1", "title": "Linen shirt", "tags": "summer, venn-hide-cta",
         "variations": [
           {"variationId": "v1", "price": {"amount": "40.00", "currencyCode": "GBP"},
            "availableForSale": true, "quantityAvailable": 0,
            "selectedOptions": [{"name": "Size", "value": "S"}]},
           {"variationId": "v2", "price": {"amount": "40.00", "currencyCode": "GBP"},
            "availableForSale": true, "quantityAvailable": 5,
            "selectedOptions": [{"name": "Size", "value": "M"}]}],
         "wholesalePricing": [{"variationId": "v2", "price": {"amount": "25.00", "currencyCode": "GBP"}}]}
        """
    )
    private val state = ProductState(product.id, product)

    @Test
    fun autoSelectAppliesTheOptionsOfTheFirstInStockVariation() = runBlocking {
        val selected = mutableListOf<Pair<String, String>>()
        val done = mutableStateOf(false)
        // The map keys each variation by the value of its single option, which gives S to v1 and M
        // to v2. single() would throw if a variation had zero options or several.
        val sizes = OptionsSelectorItem(
            "Size", "size",
            listOf(OptionsSelectorItemValue("S", false), OptionsSelectorItemValue("M", true)),
            state.variations.associateBy { it.options.single().value }
        )

        val onSelect = object : Function2<String, String, Unit> {
            override fun invoke(name: String, value: String) {
                selected += name to value
            }
        }

        // The selector's autoSetDefaultVariation flag is true, and the assertions that follow
        // expect the selection to be complete once this call returns.
        AutoSelectVariationCoroutine(VOptionsSelector(autoSetDefaultVariation = true), listOf(sizes), state, done, onSelect)

        // Exactly one pair, Size to M, shows that S was passed over; v1 has a quantity of 0 even
        // though it is marked available for sale.
        assertEquals(listOf("Size" to "M"), selected)
        assertTrue(done.value)
        // The comma-and-space separated tags string splits into two trimmed entries that keep
        // their order.
        assertEquals(listOf("summer", "venn-hide-cta"), product.tagsSeparated)
    }

    @Test
    fun wholesaleCustomersGetTheWholesalePrice() {
        val config = InfoConfig(wholesaleTag = "wholesale")

        // The first argument is null in both calls, so only the customer differs; customer 1 has
        // no tags.
        val retail = state.getProductVariationStateForPricing(null, Customer(id = "1"), config)
        val trade = state.getProductVariationStateForPricing(null, Customer(id = "2", tags = listOf("wholesale")), config)

        // Even without the wholesale tag, the chosen variation is v2, the one with stock, at its
        // retail price of 40.00.
        assertEquals("v2", retail?.id)
        assertEquals("40.00", retail?.price?.amount)
        assertEquals("25.00", trade?.price?.amount)
        // maxQuantity follows v2's quantityAvailable of 5.
        assertEquals(5, trade?.maxQuantity)
    }
}
