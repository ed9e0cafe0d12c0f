/*
 * Runs one router action, picked by a number fixed at construction.
 */
package app.navigation

import extensions.openAccount as applyToolbarStyle
import app.ui.compose.Screen
import com.dorravex.model.theme.login.ToolbarStyle

class ToolbarActions(private val host: Router, private val which: Int) : () -> Unit {
    override fun invoke() {
        // Values 2 and 3 both go back; any value outside 0 to 3 takes the else branch.
        when (which) {
            0 -> host.openScreen(Screen.START, true)
            1 -> host.closeScreen(Screen.START, true)
            2 -> host.goBack()
            3 -> host.goBack()
            else -> host.applyToolbarStyle(ToolbarStyle.NoToolbar)
        }
    }
}
