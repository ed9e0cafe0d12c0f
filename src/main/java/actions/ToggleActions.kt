package actions

import toggles.ToggleController

object ToggleActions {
    /** Shows the controller's source value again, once the source has changed (b_2's role 11). */
    @JvmStatic
    fun perform(controller: ToggleController) {
        controller.refresh()
    }
}
