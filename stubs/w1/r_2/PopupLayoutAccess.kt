// Adapter: PopupLayout's static accessor of its private parentLayoutCoordinates, as the code calls it:
// w1.r_2.d(popup). The popup's minified name w1.r_2 is a typealias (stubs/w1/r_2.kt), which Kotlin gives
// no static members, so this package of the same name serves it.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package w1.r_2

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.window.PopupLayout

private val parentCoordinates = PopupLayout::class.java.getDeclaredMethod("getParentLayoutCoordinates").apply { isAccessible = true }

/** popup.parentLayoutCoordinates: the coordinates of the layout the popup is anchored to, or null */
fun d(popup: PopupLayout): LayoutCoordinates? = parentCoordinates.invoke(popup) as LayoutCoordinates?
