/*
 * Exercises PreferenceStore and OnBoardingNavigator on Robolectric SharedPreferences files. The
 * clear test fills a store with a customer, a basket, a consent and the notifications flag. It
 * then checks which of them clearUserData drops and which it keeps. The navigator test decodes
 * on-boarding steps from a config string and walks the navigator's index to the end. VersionCheck
 * is asserted at the SDK level these tests run under.
 */
package app.prefs

import android.content.Context
import app.navigation.OnBoardingNavigator
import app.version.VersionCheck
import com.dorravex.model.api.BasketItem
import com.dorravex.model.config.Customer
import com.dorravex.model.config.InfoConfig
import com.dorravex.model.config.OnBoardNavigation
import com.dorravex.model.shared.GdprConsent
import com.dorravex.model.shared.defaultJson
import config.VennConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val store = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))

    @Test
    fun clearUserDataDropsTheSessionAndBasketButKeepsConsent() = runBlocking {
        // Four kinds of data are stored first, so the clear can be seen to drop some of them and
        // keep others.
        store.setCustomer(Customer(id = "42", firstName = "Ada", tags = listOf("vip")))
        store.setNewBasket(listOf(BasketItem("p1", "v1", 2)))
        store.setGdprConsent(GdprConsent(true, false, false, false))
        store.setNotificationsManaged()
        assertEquals("Ada", store.getCustomer()?.firstName)
        assertEquals(2, store.getNewBasket().single().quantity)

        store.clearUserData()

        assertNull(store.getCustomer())
        assertTrue(store.getNewBasket().isEmpty())
        assertEquals(GdprConsent(true, false, false, false), store.getGdprConsent())
        assertTrue(store.getNotificationsWereManaged())
        // After the clear, the customer key holds the text "null" rather than being absent, yet
        // getCustomer above still reads back null.
        assertEquals("null", store.preferences.getString("customer", null))
    }

    @Test
    fun onBoardingNavigatorFollowsTheConfiguredSteps() {
        val vennConfig = VennConfig()
        val shopify = ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE))
        val navigator = OnBoardingNavigator(vennConfig, store, shopify)
        // The default config has no on-boarding steps, so the navigator reports nothing left.
        assertFalse(navigator.hasMoreNavigation())

        // The unknownKey entry shows that defaultJson decodes the config while skipping keys that
        // InfoConfig does not declare.
        vennConfig.infoConfig = defaultJson.decodeFromString<InfoConfig>(
            """{"onBoardNavigation":["start","notifications"],"unknownKey":1}""",
        )
        // The step list is copied in from the new config by hand before the checks.
        navigator.filteredNavigationList = vennConfig.getConfig().onBoardNavigation!!
        assertEquals(listOf(OnBoardNavigation.START, OnBoardNavigation.NOTIFICATIONS), navigator.filteredNavigationList)
        assertTrue(navigator.hasMoreNavigation())
        // With two steps, index 1 is the last step, so nothing remains after it.
        navigator.navigationIndex = 1
        assertFalse(navigator.hasMoreNavigation())
    }

    @Test
    fun sdk35CountsAsVanillaIceCream() {
        assertTrue(VersionCheck.isAtLeastVanillaIceCream())
    }
}
