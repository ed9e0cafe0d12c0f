/*
 * Starts the app with no deep link, finds the home fragment's Compose root, clicks the header's
 * rightmost clickable node, and checks that the blog's three post titles appear in the listed
 * order. It then taps one post and waits for its body text. Both private helpers walk trees depth
 * first: composeRoot searches the view hierarchy for the first RootForTest, and clickable collects
 * every semantics node that has an OnClick action.
 */
package blog

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/** The home header's blog button lists the blog's posts, newest first; a tapped post opens with its text. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["blog"])
class BlogScreenTest {
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    @Test
    fun homeBlogButtonListsThePostsAndAPostOpens() {
        StartApp.withStandIns {
            val activity = StartApp.launchApp(null, null) as MainActivity
            val home = composeRoot(activity.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView())!!
            // The blog button is the header's last button, at its right end.
            val blogButton = StartApp.awaitNonNull("the home header's blog button") {
                // Layout is forced on each poll so that boundsInRoot reflects the current
                // composition.
                home.measureAndLayoutForTest()
                // 56 dp is turned into pixels with the screen density, so only nodes whose bottom
                // edge lies in that top band count; maxByOrNull returns null while none exist,
                // which keeps awaitNonNull polling.
                clickable(home.semanticsOwner.unmergedRootSemanticsNode).filter { it.boundsInRoot.bottom <= 56 * activity.resources.displayMetrics.density }
                    .maxByOrNull { it.boundsInRoot.right }
            }
            // The node's click action is invoked directly, with no touch event.
            blogButton.config[SemanticsActions.OnClick].action!!.invoke()

            val posts = listOf("How to Style Linen", "Summer Opening Hours", "Caring for Wool")
            val texts = StartApp.awaitNonNull("the blog's posts") {
                StartApp.screenTexts(activity).filter { it in posts }.takeIf { it.size == posts.size }
            }
            // The filter keeps screen order, so this equality checks newest-first order and not
            // just presence.
            assertEquals(posts, texts)

            StartApp.click(activity.window.decorView, "Caring for Wool")
            StartApp.awaitNonNull("the opened post") {
                StartApp.screenTexts(activity).takeIf { "Wash wool cold and dry it flat." in it }
            }
        }
    }

    /**
     * Returns the view itself when it is a Compose root, otherwise the first match among its
     * children in index order, or null for a leaf view.
     */
    private fun composeRoot(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { composeRoot(group.getChildAt(it)) } }

    /**
     * Pre-order: a node comes before its descendants, and the unmerged tree lists nested
     * clickables separately.
     */
    private fun clickable(node: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(node.takeIf { SemanticsActions.OnClick in it.config }) + node.children.flatMap { clickable(it) }
}
