// Adapter: Compose UI's PopupLayout (the view that holds a Popup's content) under its minified name;
// getPopupContentSize_bOM6tXw() is its content's measured size (null before it is measured), a layout's
// g() whether it is attached. The class's static d, its parent's layout coordinates, is in stubs/w1/r_2/.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
package w1

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.window.PopupLayout

typealias r_2 = PopupLayout

/** popupContentSize */
fun r_2.getPopupContentSize_bOM6tXw(): IntSize? = popupContentSize

/** isAttached */
fun LayoutCoordinates.g(): Boolean = isAttached
