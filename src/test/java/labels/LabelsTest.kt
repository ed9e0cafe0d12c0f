/*
 * Checks that labels called directly with a Composer render inside VennTheme.wrap. A ComposeView
 * is set as a Robolectric activity's content, composed once the main looper idles, and the texts
 * of its semantics tree are then compared with the labels that should show.
 */
package labels

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.model.theme.base.LabelTheme
import com.dorravex.model.theme.base.TextStyle
import config.VennConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import theme.VennTheme

@RunWith(RobolectricTestRunner::class)
class LabelsTest {
    /**
     * Collects texts depth-first, each node's own Text entries before its children's, so the list
     * follows the tree's order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            node.children.flatMap { texts(it) }

    @Test
    fun postCompilerLabelsDrawInsideVennTheme() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val view = ComposeView(activity)
        activity.setContentView(view)
        // With capitalise set, this theme's text is expected to show as "THEMED".
        val theme = LabelTheme(text = "Themed", textStyle = TextStyle(fontSize = 14, capitalise = true))
        val content: Function2<Composer, Int, Unit> = { composer, _ ->
            Labels.label(null, null, 0, 0, null, theme, null, null, null, null, false, 0, null, false, null, composer, 0, 0, 32719)
            Labels.textLabel(null, null, 2, 1, "Plain", null, null, null, null, null, 0, null, false, null, composer, 0, 0, 16322)
            Labels.label(null, null, 0, 0, "Hidden", LabelTheme(), null, null, null, null, 0, null, false, null, composer, 0, 0, 16334)
        }
        view.setContent { VennTheme.wrap(VennConfig(), null, false, content, currentComposer, 0, 6) }
        // Runs the pending main-thread work so the composition exists before its semantics are
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The unmerged tree keeps each text on the node that set it, so none is counted twice.
        val root = (view.getChildAt(0) as RootForTest).semanticsOwner.unmergedRootSemanticsNode
        // The third call, with "Hidden" and a default LabelTheme, must add no text.
        assertEquals(listOf("THEMED", "Plain"), texts(root))
    }
}
