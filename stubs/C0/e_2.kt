@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// Adapter: Compose UI's focus interop with platform views (FocusInteropUtils) under its minified name:
// I a focus direction's number as the platform's View.FOCUS_* direction (null for enter and exit), D
// focus requested on a platform view in a direction from a rectangle.
package C0

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.requestInteropFocus
import androidx.compose.ui.focus.toAndroidFocusDirection

object e_2 {
    @JvmStatic
    fun I(direction: Int): Int? =
        (FocusDirection::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, direction) as FocusDirection)
            .toAndroidFocusDirection()

    @JvmStatic
    fun D(view: View, direction: Int?, rect: Rect?): Boolean = view.requestInteropFocus(direction, rect)
}
