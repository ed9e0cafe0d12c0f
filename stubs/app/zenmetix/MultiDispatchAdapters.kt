// Adapter: the members that app/zenmetix/MultiDispatchFunction1.kt reads on Compose UI's focus types
// that compose-ui keeps to itself, in that file's package: the owner's focus owner (Owner.getFocusOwner)
// and the focus group node's last focused child (FocusGroupPropertiesNode.getFocusedChild), both
// read through their getters.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.zenmetix

import android.view.View
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.node.Owner
import interop.FocusHostView

val Owner.focusOwner: FocusOwner
    get() = Owner::class.java.getMethod("getFocusOwner").invoke(this) as FocusOwner

val FocusHostView.lastFocusedView: View?
    get() = javaClass.getMethod("getFocusedChild").apply { isAccessible = true }.invoke(this) as View?
