@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
// Adapter: members of Compose UI's AndroidComposeView (internal to the library, its fields private)
// under the names that the code reads them by: N0 the listeners run once the composition's changes
// are applied, v() the focused rectangle in the view (null when nothing is focused); h and b are
// MutableVector's contains and add.
package platform

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.AndroidComposeView

/** endApplyChangesListeners */
val AndroidComposeView.N0: MutableVector<Any?>
    get() = AndroidComposeView::class.java.getDeclaredField("endApplyChangesListeners")
        .apply { isAccessible = true }.get(this) as MutableVector<Any?>

/** onFetchFocusRect() */
fun AndroidComposeView.v(): Rect? =
    AndroidComposeView::class.java.getDeclaredMethod("onFetchFocusRect").apply { isAccessible = true }.invoke(this) as Rect?

/** contains(element) */
fun <T> MutableVector<T>.h(element: T): Boolean = contains(element)

/** add(element) */
fun <T> MutableVector<T>.b(element: T): Boolean = add(element)
