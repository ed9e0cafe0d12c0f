// Adapters: Compose UI's accessibility scroll bookkeeping (androidx.compose.ui.platform, internal to the
// library, most members private) under the minified names that the merged
// app/account/LoyaltyLionLambda.kt reads them by. J0_2 is ScrollObservationScope (a the node id,
// c/d the last horizontal/vertical scroll values, e/f the horizontal/vertical axis ranges); D_2 is
// AndroidComposeViewAccessibilityDelegateCompat (v the node id's virtual view id, k() the current
// semantics nodes, k the focused virtual view id, l_2 the focused node info, b(node) a node's bounds
// on screen, a_4 the view, n/o the pending horizontal/vertical scroll events, r(layoutNode) the
// subtree-changed notice); L0_2 is SemanticsNodeWithAdjustedBounds (a its node). Private members are
// reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package X0

import android.graphics.Rect
import android.view.accessibility.AccessibilityNodeInfo
import androidx.collection.IntObjectMap
import androidx.collection.MutableIntObjectMap
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.ScrollObservationScope
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsNode
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

typealias J0_2 = ScrollObservationScope

typealias D_2 = AndroidComposeViewAccessibilityDelegateCompat

typealias L0_2 = SemanticsNodeWithAdjustedBounds

/** semanticsNodeId */
val J0_2.a: Int get() = semanticsNodeId

/** oldXValue */
var J0_2.c: Float?
    get() = oldXValue
    set(value) { oldXValue = value }

/** oldYValue */
var J0_2.d: Float?
    get() = oldYValue
    set(value) { oldYValue = value }

/** horizontalScrollAxisRange */
val J0_2.e: ScrollAxisRange? get() = horizontalScrollAxisRange

/** verticalScrollAxisRange */
val J0_2.f: ScrollAxisRange? get() = verticalScrollAxisRange

/** value */
val ScrollAxisRange.a: Function0<Float> get() = value

private fun D_2.field(name: String): Any? =
    D_2::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

private fun D_2.call(name: String, type: Class<*>, argument: Any?): Any? =
    D_2::class.java.getDeclaredMethod(name, type).apply { isAccessible = true }.invoke(this, argument)

/** semanticsNodeIdToAccessibilityVirtualNodeId(id) */
fun D_2.v(id: Int): Int = call("semanticsNodeIdToAccessibilityVirtualNodeId", Int::class.javaPrimitiveType!!, id) as Int

/** currentSemanticsNodes */
fun D_2.k(): IntObjectMap<SemanticsNodeWithAdjustedBounds> =
    D_2::class.java.getDeclaredMethod("getCurrentSemanticsNodes").apply { isAccessible = true }.invoke(this) as IntObjectMap<SemanticsNodeWithAdjustedBounds>

/** focusedVirtualViewId */
val D_2.k: Int get() = field("focusedVirtualViewId") as Int

/** currentlyFocusedANI */
val D_2.l_2: AccessibilityNodeInfoCompat? get() = field("currentlyFocusedANI") as AccessibilityNodeInfoCompat?

/** boundsInScreen(node) */
fun D_2.b(node: L0_2): Rect = call("boundsInScreen", L0_2::class.java, node) as Rect

/** view */
val D_2.a_4: AndroidComposeView get() = this.view

/** pendingHorizontalScrollEvents */
val D_2.n: MutableIntObjectMap<ScrollAxisRange> get() = field("pendingHorizontalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** pendingVerticalScrollEvents */
val D_2.o: MutableIntObjectMap<ScrollAxisRange> get() = field("pendingVerticalScrollEvents") as MutableIntObjectMap<ScrollAxisRange>

/** notifySubtreeAccessibilityStateChangedIfNeeded(layoutNode) */
fun D_2.r(layoutNode: LayoutNode) {
    call("notifySubtreeAccessibilityStateChangedIfNeeded", LayoutNode::class.java, layoutNode)
}

/** get(key) */
fun <V> IntObjectMap<V>.f(key: Int): V? = get(key)

/** set(key, value) */
fun <V> MutableIntObjectMap<V>.i(key: Int, value: V) = set(key, value)

/** semanticsNode */
val L0_2.a: SemanticsNode get() = semanticsNode

/** layoutNode */
val SemanticsNode.c: LayoutNode get() = layoutNode

/** unwrap() */
val AccessibilityNodeInfoCompat.a: AccessibilityNodeInfo get() = unwrap()
