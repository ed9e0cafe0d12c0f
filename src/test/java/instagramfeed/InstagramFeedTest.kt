package instagramfeed

import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StartApp

/**
 * The Instagram feed shows the shop's shoppable posts from the stand-in (`instagram/posts`: one a
 * product), and a post's product link opens that product's page through the Router.
 */
@RunWith(RobolectricTestRunner::class)
class InstagramFeedTest {
    @Test
    fun postsShowAndAProductLinkOpensTheProduct() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.pushFragment(InstagramFeedFragment(), "InstagramFeed", true)
            // The first post (the first product's) shows: the shop's account, its product button and its caption.
            val texts = StartApp.awaitNonNull("the feed's posts") {
                StartApp.screenTexts(activity).takeIf { it.contains("Linen Shirt") }
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("venn-demo.myshopify.com", "Shop this product", "Linen Shirt")))

            // The first post's product button follows its link, https://venn-demo.myshopify.com/products/linen-shirt.
            assertTrue(StartApp.click(activity.window.decorView, "Shop this product"))
            StartApp.settle(300)
            assertEquals("linen-shirt", activity.router.routeLog.last().arguments["handle"])
            assertTrue(activity.supportFragmentManager.findFragmentByTag("PDP") != null)
        }
    }
}
