/*
 * Checks that TabBarViewModel builds its tabs from the InfoConfig tab list and theme, and that its
 * badge total follows the basket. The test writes two basket lines to a PreferenceStore and reads
 * them through BasketItemMapper. It builds the view model over that mapper and waits on its items
 * flow for a populated state. It then changes one quantity through the mapper and waits for the
 * flow to emit the new total. It also confirms that the change was written back to the store.
 */
package com.dorravex.android.ui

import android.content.Context
import android.graphics.Color
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import com.dorravex.android.R
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.TabBarItemType
import com.dorravex.model.shared.defaultJson
import config.VennConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabBarViewModelTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun tabsFollowTheConfigAndTheBadgeFollowsTheBasket() = runBlocking {
        val config = VennConfig().apply {
            // The theme's selectedIconColor becomes the selected tint. Home sets uppercased, and
            // Bag carries a badge.
            infoConfig = defaultJson.decodeFromString<InfoConfig>(
                """{"theme": {"selectedIconColor": {"color": "#FF0000"}},
                   "vennTabBarItems": [
                     {"title": "Home", "tabBarType": "home", "uppercased": true},
                     {"title": "Loyalty", "tabBarType": "loyalty"},
                     {"title": "Bag", "tabBarType": "basket", "badge": "refresh"}]}"""
            )
        }
        val store = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        // Two lines with quantities 2 and 1 make the expected badge total 2 + 1 = 3.
        store.setNewBasket(listOf(BasketItem("p1", "v1", 2), BasketItem("p2", null, 1)))
        val basket = BasketItemMapper(store)

        val viewModel = TabBarViewModel(context, config, basket)
        // The flow can emit an unfilled state first, so the test waits for the first state that
        // has both tabs and a positive quantity. The timeout makes a state that never arrives fail
        // after 5 seconds instead of hanging the test.
        val loaded = withTimeout(5_000) { viewModel.items.first { it.items.isNotEmpty() && it.totalItemQuantity > 0 } }

        // The unknown "loyalty" tab takes no slot, so the basket tab gets the second destination.
        assertEquals(listOf("HOME", "Bag"), loaded.items.map { it.title })
        assertEquals(listOf(TabBarItemType.Home, TabBarItemType.Basket), loaded.items.map { it.actionKey })
        assertEquals(listOf(R.id.homepageFragment, R.id.collectionsFragment), loaded.items.map { it.navigationId })
        assertEquals(listOf(true, false), loaded.items.map { it.visible })
        // #FF0000 from the theme equals Color.RED. The unselected tint falls back to black.
        assertEquals(Color.RED, loaded.items.first().iconTint)
        assertEquals(Color.BLACK, loaded.items.first().defaultIconTint)
        assertEquals(3, loaded.totalItemQuantity)

        basket.setQuantity("p1", "v1", 5)
        // Raising p1/v1 from 2 to 5 makes the total 5 + 1 = 6. The wait skips any state that still
        // reports the old total of 3.
        assertEquals(6, withTimeout(5_000) { viewModel.items.first { it.totalItemQuantity != 3 } }.totalItemQuantity)
        // The mapper writes through to the store, and the lines keep their order with only p1's
        // quantity changed.
        assertEquals(listOf(BasketItem("p1", "v1", 5), BasketItem("p2", null, 1)), store.getNewBasket())
    }
}
