package home

import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File
import ui.home.HomeFragment

/**
 * The home screen, the app's first screen (its Home tab is initially selected), shows the config's home
 * sections, loaded from the stand-in: the featured product, a collection's products, a content page's and listed products, each section under its title; a
 * tapped product opens its page. A section that fails to load shows its error in its place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["home"])
class HomeScreenTest {
    @Test
    fun homeShowsTheConfigSectionsAndOpensAProduct() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            StartApp.awaitNonNull("the home screen") { activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment? }
            val texts = StartApp.awaitNonNull("the home's sections") {
                StartApp.screenTexts(activity).takeIf { it.containsAll(listOf("Wool Scarf", "New In", "The Summer Edit", "Our Picks")) }
            }
            // In the config's order: the featured product, then each section's title before its products.
            val order = listOf("Wool Scarf", "New In", "Linen Shirt", "The Summer Edit", "Straw Hat", "Our Picks").map { texts.indexOf(it) }
            assertEquals(texts.toString(), order.sorted(), order)
            assertTrue(texts.toString(), texts.lastIndexOf("Linen Trousers") > texts.indexOf("Our Picks"))
            // A listed product's cell shows its price.
            assertEquals(texts.toString(), "£60.00", texts[texts.lastIndexOf("Linen Trousers") + 1])

            assertTrue(StartApp.click(activity.window.decorView, "Wool Scarf"))
            StartApp.settle(300)
            assertEquals("gid://shopify/Product/2004", activity.router.routeLog.last { it.name == "product" }.arguments["handle"])
        }
    }

    @Test
    fun aSectionThatFailsShowsItsErrorAndTheOthersStillShow() {
        val state = File(PlatformState.DEFAULT_STATE_FILE).readText().replace("\"pageId\": \"summer-edit\"", "\"pageId\": \"winter-edit\"")
        StartApp.withStandIns(PlatformState.parse(state)) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            val texts = StartApp.awaitNonNull("the home's sections") {
                StartApp.screenTexts(activity).takeIf { it.containsAll(listOf("Wool Scarf", "New In", "Our Picks")) }
            }
            // The page's section keeps its place with the failure's text.
            val failed = texts.indexOf("HTTP 404 Not Found")
            assertTrue(texts.toString(), "The Summer Edit" !in texts && failed > texts.indexOf("New In") && failed < texts.indexOf("Our Picks"))
        }
    }
}
