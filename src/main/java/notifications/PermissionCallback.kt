package notifications

import app.login.NotificationsFragment

/**
 * The answer to the notifications screen's permission request; [role] 1 records it (notifications
 * on when granted, the choice made) and goes on from the screen.
 */
class PermissionCallback(private val screen: NotificationsFragment, private val role: Int) : Function1<Boolean, Unit> {
    override fun invoke(granted: Boolean) {
        when (role) {
            1 -> {
                screen.vennSharedPreferences.setNotifications(granted)
                screen.vennSharedPreferences.setNotificationsManaged()
                screen.navigateToDestination()
            }
        }
    }
}
