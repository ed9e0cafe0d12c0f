package page

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The PAGE deep link opens the content page of its id (platform `pages/page`) through the Router:
 * the page's title and its products with their prices, each with the modules its loaders fill (tag banners,
 * recommendations).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["page"])
class PageScreenTest {
    @Test
    fun pageDeepLinkShowsThePageWithItsModules() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(DeepLinkType.PAGE, "summer-edit") as MainActivity
            assertEquals("summer-edit", activity.router.routeLog.last { it.name == "page" }.arguments["payload"])
            StartApp.awaitNonNull("the page screen") {
                (activity as FragmentActivity).supportFragmentManager.findFragmentByTag("Page") as PageFragment?
            }
            val texts = StartApp.awaitNonNull("the page's recommendations") {
                StartApp.screenTexts(activity).takeIf { texts -> texts.any { it.startsWith("You may also like") } }
            }
            assertTrue(texts.toString(), texts.containsAll(listOf("The Summer Edit", "Straw Hat", "Linen Shirt", "summer · accessories")))

            // Linen Shirt's related-products carousel shows Linen Trousers as a product cell, which opens it.
            val cell = StartApp.awaitNonNull("the related products' carousel") {
                nodes(activity).firstOrNull { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Linen Trousers" } == true }
            }
            // Each product shows its price; the trousers' cell, on sale against 75.00, also their original
            // price and percentage off.
            val shown = StartApp.screenTexts(activity)
            assertEquals(shown.toString(), "£25.00", shown[shown.indexOf("Straw Hat") + 1])
            val trousers = shown.indexOf("Linen Trousers")
            assertEquals(shown.toString(), listOf("£60.00", "£75.00", "-20%"), shown.subList(trousers + 1, trousers + 4))
            generateSequence(cell) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
                .config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals("gid://shopify/Product/2002", activity.router.routeLog.last { it.name == "product" }.arguments["handle"])
        }
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
