package navactions

import navigation.Navigator

/**
 * The close/back buttons of the screens that navigate through a [Navigator]: kinds 11 and 12 the
 * product list's (image and icon), 13 the login screen's. Each leaves the current screen; a
 * missing navigator does nothing.
 */
class NavigatorActions(private val navigator: Navigator?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            11, 12, 13 -> navigator?.back()
            else -> throw IllegalArgumentException("NavigatorActions: no action $kind")
        }
    }
}
