package basket

import android.content.Context
import app.di.generated.DependencyProvider
import androidx.lifecycle.ViewModelProvider
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.TabBarViewModel
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The BASKET deep link opens the basket screen with the basket's line and total; a quantity change
 * and a removal update them and the tab bar's basket count. The app starts
 * from its launcher in a sandbox of its own (the instrumented package makes it one), apart from the
 * static state that earlier tests' activities leave behind in a shared sandbox.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["basket"])
class BasketScreenTest {
    @Test
    fun basketDeepLinkShowsLinesAndTotal() {
        StartApp.withStandIns {
            val context = RuntimeEnvironment.getApplication()
            val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            BasketItemMapper(preferences).setQuantity("gid://shopify/Product/2001", "gid://shopify/ProductVariant/3002", 2)

            val activity = StartApp.launchApp(DeepLinkType.BASKET, null) as MainActivity
            StartApp.awaitNonNull("the basket's line") {
                StartApp.screenTexts(activity).takeIf { "Linen Shirt" in it }
            }
            val texts = StartApp.screenTexts(activity)
            assertEquals("basket", activity.router.lastRoute?.name)
            assertTrue(texts.toString(), activity.supportFragmentManager.findFragmentByTag("BasketWishlistFragment") is BasketWishlistFragment)
            assertTrue(texts.toString(), "Qty 2" in texts)
            // Two at £45.00: the line's price and the basket's total.
            assertEquals(texts.toString(), 2, texts.count { it.contains("90.00") })

            // "+" adds one: the line, the total and the tab bar's basket count follow; Remove empties it.
            assertTrue(StartApp.click(activity.window.decorView, "+"))
            StartApp.awaitNonNull("the new quantity") { StartApp.screenTexts(activity).takeIf { "Qty 3" in it } }
            assertEquals(2, StartApp.screenTexts(activity).count { it.contains("135.00") })
            val tabs = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[TabBarViewModel::class.java]
            StartApp.awaitNonNull("the tab bar's count") { tabs.items.value.totalItemQuantity.takeIf { it == 3 } }
            assertTrue(StartApp.click(activity.window.decorView, "Remove"))
            StartApp.awaitNonNull("the empty basket") { StartApp.screenTexts(activity).takeIf { "Your basket is empty" in it } }
            StartApp.awaitNonNull("the tab bar's count") { tabs.items.value.totalItemQuantity.takeIf { it == 0 } }
        }
    }
}
