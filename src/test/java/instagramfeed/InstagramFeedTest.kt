package instagramfeed

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
            assertTrue(click(activity.window.decorView, "Shop this product"))
            StartApp.settle(300)
            assertEquals("linen-shirt", activity.router.routeLog.last().arguments["handle"])
            assertTrue(activity.supportFragmentManager.findFragmentByTag("PDP") != null)
        }
    }

    /** Runs the click action of the first Compose node (a button with its label merged in) that shows [text]. */
    private fun click(view: View, text: String): Boolean {
        if (view is RootForTest && click(view.semanticsOwner.rootSemanticsNode, text)) return true
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    private fun click(node: SemanticsNode, text: String): Boolean {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
        }
        return node.children.any { click(it, text) }
    }
}
