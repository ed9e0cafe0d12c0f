// Adapter: AndroidComposeView's super.dispatchKeyEvent (the view group's own handling of a key event
// that Compose's focus tree did not take), under the name that app/account/LoyaltyLionLambda.kt calls
// it by: the class's synthetic accessor, reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")
package X0

import android.view.KeyEvent
import androidx.compose.ui.platform.AndroidComposeView

/** super.dispatchKeyEvent(event) of [view] */
fun AndroidComposeView.Companion.b(view: AndroidComposeView, event: KeyEvent): Boolean =
    AndroidComposeView::class.java.declaredMethods.first { it.name.startsWith("access\$dispatchKeyEvent\$s") }
        .apply { isAccessible = true }.invoke(null, view, event) as Boolean
