package story

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * A product tagged `venn-product-story` (the store's `vennStories` on), opened by the PRODUCT deep
 * link from the start: its product page hands it on to the story screen (ProductStoryFragment) for
 * that product. Under Robolectric the story's pages run out at once and the story closes, so the
 * screen is caught as it resumes.
 */
@RunWith(RobolectricTestRunner::class)
// Its own sandbox, as the other screen tests have, so that its paused frames stay out of theirs.
@Config(instrumentedPackages = ["story"])
class ProductStoryTest {
    @Test
    fun storyProductOpensTheStoryScreen() = StartApp.withStandIns {
        val context = RuntimeEnvironment.getApplication()
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
            .putExtra("DEEP_LINK_TYPE", DeepLinkType.PRODUCT).putExtra("DEEP_LINK_VALUE", "gid://shopify/Product/2005")
        val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        val next = StartApp.awaitNonNull("the splash to open the next screen") { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).create()
        var storyProduct: String? = null
        main.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
                if (f is ProductStoryFragment && f.tag == "Story") storyProduct = f.requireArguments().getString(ProductStoryFragment.ARG_PRODUCT_ID)
            }
        }, false)
        main.start().resume().visible()
        assertEquals("gid://shopify/Product/2005", StartApp.awaitNonNull("the story screen") { storyProduct })
    }

    /**
     * The story's product carousel: with the story product in the winter collection (its
     * `collection_winter` tag) and a story link that only shows the products, a tap on the link's
     * title shows the collection's products as cells, and a tap on one opens its page.
     */
    @Test
    fun collectionLinkShowsTheProductCarousel() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val products = root.getValue("products") as JsonArray
        val story = products.map { it.jsonObject }.map {
            if (it["id"] == JsonPrimitive("gid://shopify/Product/2005")) JsonObject(it + ("tags" to JsonPrimitive("venn-product-story, collection_winter"))) else it
        }
        val link = JsonObject(mapOf("title" to JsonPrimitive("Shop the look")))
        val info = JsonObject(root.getValue("info").jsonObject + ("storyCollectionLinkConfig" to link))
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("products" to JsonArray(story)) + ("info" to info)).toString())) {
            val context = RuntimeEnvironment.getApplication()
            val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
                .putExtra("DEEP_LINK_TYPE", DeepLinkType.PRODUCT).putExtra("DEEP_LINK_VALUE", "gid://shopify/Product/2005")
            val splash = Robolectric.buildActivity(Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
            val next = StartApp.awaitNonNull("the splash to open the next screen") { shadowOf(splash).nextStartedActivity }
            // Frames run only as the test moves the clock on, so the story's pages don't run out while the activity starts.
            ShadowChoreographer.setPaused(true)
            try {
                val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
                val view = main.window.decorView
                StartApp.awaitNonNull("the story's collection link") { StartApp.screenTexts(main); StartApp.click(view, "Shop the look").takeIf { it } }
                val texts = StartApp.awaitNonNull("the carousel's product") { StartApp.screenTexts(main).takeIf { "Wool Scarf" in it } }
                assertEquals(texts.toString(), "£30.00", texts[texts.indexOf("Wool Scarf") + 1])
                StartApp.click(view, "Wool Scarf")
                val opened = StartApp.awaitNonNull("the product page") {
                    main.router.routeLog.lastOrNull { it.name == "product" }?.takeIf { it.arguments["id"] != "gid://shopify/Product/2005" }
                }
                assertEquals("gid://shopify/Product/2004", opened.arguments["id"])
            } finally {
                // The other tests run their frames as the clock moves again.
                ShadowChoreographer.setPaused(false)
            }
        }
    }
}
