// Adapter: Compose UI's dialog window (androidx.compose.ui.window.DialogWrapper, a private class, seen as the
// ComponentDialog it is) and its DialogProperties under the names the merged click lambda uses.
package popup

import androidx.activity.ComponentDialog
import androidx.compose.ui.window.DialogProperties

typealias PopupLayoutView = ComponentDialog
typealias PopupOptions = DialogProperties
