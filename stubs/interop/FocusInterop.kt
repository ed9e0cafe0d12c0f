// Adapter: Compose UI's focus group of an embedded Android view (FocusGroupPropertiesNode and the
// helpers of FocusGroupNode.android.kt, private to compose-ui) under the names that
// app/zenmetix/MultiDispatchFunction1.kt uses: the node is seen as its public base Modifier.Node,
// and the file's helpers are called by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package interop

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner

typealias FocusHostView = Modifier.Node

object FocusBoundsUtils {
    private val helpers = Class.forName("androidx.compose.ui.viewinterop.FocusGroupNode_androidKt")

    private fun call(name: String, vararg types: Class<*>, args: Array<Any?>): Any? =
        helpers.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(null, *args)

    /** The embedded view of the node's layout node (getView). */
    fun hostedView(node: Modifier.Node): View = call("getView", Modifier.Node::class.java, args = arrayOf(node)) as View

    /** The bounds of the current focus, in the embedded view's coordinates (getCurrentlyFocusedRect). */
    fun focusedBounds(focusOwner: FocusOwner, hostView: View, focusView: View): Rect? =
        call(
            "getCurrentlyFocusedRect", FocusOwner::class.java, View::class.java, View::class.java,
            args = arrayOf(focusOwner, hostView, focusView),
        ) as Rect?

    /** Whether [other] lies inside [view] (containsDescendant). */
    fun containsDescendant(view: View, other: View): Boolean =
        call("containsDescendant", View::class.java, View::class.java, args = arrayOf(view, other)) as Boolean
}
