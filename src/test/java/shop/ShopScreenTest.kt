package shop

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/** The shop tab lists the shop's categories; a category opens its product list. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["shop"])
class ShopScreenTest {
    @Test
    fun shopTabListsCategoriesThatOpenTheirProducts() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.openTab(R.id.shop_navigation, false, false, true, null, false)
            StartApp.awaitNonNull("the shop's categories") {
                StartApp.screenTexts(activity).takeIf { "Summer" in it && "Winter" in it }
            }
            click(activity.window.decorView, "Winter")
            StartApp.awaitNonNull("the Winter product list") {
                StartApp.screenTexts(activity).takeIf { "Wool Scarf" in it && "Linen Shirt" !in it }
            }
        }
    }

    /** Runs the click action of the Compose node that shows [text]. */
    private fun click(view: View, text: String): Boolean {
        if (view is RootForTest && click(view.semanticsOwner.unmergedRootSemanticsNode, text)) return true
        return view is ViewGroup && (0 until view.childCount).any { click(view.getChildAt(it), text) }
    }

    private fun click(node: SemanticsNode, text: String): Boolean {
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) {
            node.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke()?.let { return true }
        }
        return node.children.any { click(it, text) }
    }
}
