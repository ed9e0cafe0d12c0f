package app.wishlist

import android.content.Context
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import currency.CurrencyFormatter
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The WISHLIST deep link opens the wishlist side of the basket-and-wishlist screen, which draws the
 * paged wishlist (ComposeLambdaGroup's wishlist screen): the saved products, newest first, then the
 * upsell row of the configured category's products from the stand-in. Remove takes a product off
 * the list; the upsell row's add puts its product on the wishlist.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.wishlist"])
class WishlistPagingTest {
    @Test
    fun pagedWishlistAndUpsellRow() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = JsonObject(root.getValue("info").jsonObject + ("wishlistUpsellCategoryId" to JsonPrimitive("gid://shopify/Collection/4002")))
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
            val context = RuntimeEnvironment.getApplication()
            val preferences = PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE))
            CurrencyFormatter(preferences).apply {
                addToWishlist("gid://shopify/Product/2001", null)
                addToWishlist("gid://shopify/Product/2002", null)
            }

            val activity = StartApp.launchApp(DeepLinkType.WISHLIST, null)
            val names = listOf("Linen Trousers", "Linen Shirt", "Wool Scarf")
            val texts = StartApp.awaitNonNull("the wishlist's page and its upsell row") {
                StartApp.screenTexts(activity).takeIf { texts -> names.all { it in texts } }
            }
            assertEquals(texts.toString(), names, texts.filter { it in names })

            assertTrue(StartApp.click(activity.window.decorView, "Remove"))
            StartApp.awaitNonNull("the page without the removed product") {
                StartApp.screenTexts(activity).takeIf { "Linen Trousers" !in it && "Linen Shirt" in it }
            }
            // The app's own wishlist store, read back from the preferences.
            val saved = { id: String -> CurrencyFormatter(preferences).isWishlisted(id) }
            assertFalse(saved("gid://shopify/Product/2002"))

            assertTrue(StartApp.click(activity.window.decorView, "Add to wishlist"))
            StartApp.awaitNonNull("the upsell product saved") { saved("gid://shopify/Product/2004").takeIf { it } }
        }
    }
}
