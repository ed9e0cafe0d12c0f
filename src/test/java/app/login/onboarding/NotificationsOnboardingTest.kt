package app.login.onboarding

import android.Manifest
import android.content.pm.PackageManager
import com.dorravex.android.startup.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import routes.LoginRouterType
import start.StartApp

/**
 * Notification permission and on-boarding that starts with the notifications question: Yes and No
 * each write the preferences and go on: to the next configured step (the start screen), or out of a
 * flow opened over the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.login.onboarding"])
class NotificationsOnboardingTest {
    @Test
    fun yesAndNoWriteThePreferencesAndGoOn() {
        val state = onBoardingState("notifications", "start")
        StartApp.withStandIns(state) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            assertEquals("OnBoarding", activity.viewModel.uiState.value.navigationEvent?.destination.toString())
            val prefs = activity.viewModel.preferences.sharedPreferences
            // With a notifications step in the on-boarding, the system's permission prompt is not shown.
            assertNull(shadowOf(activity).lastRequestedPermission)

            // The start flow opens its first step, the notifications question.
            StartApp.awaitNonNull("the notifications question") { StartApp.screenTexts(activity).takeIf { "Hear about new drops first?" in it } }
            assertTrue(StartApp.click(activity.window.decorView, "Yes, keep me posted"))
            StartApp.settle(300)
            StartApp.awaitNonNull("the start step") { activity.router.lastRoute?.takeIf { it.name == "startScreen" } }
            assertTrue(prefs.getBoolean("notifications", false))
            assertTrue(prefs.getBoolean("notificationsManaged", false))

            // Asked again after a login (a flow opened over the app): No turns notifications off and closes it.
            prefs.edit().remove("notificationsManaged").commit()
            activity.router.openNotificationsPrompt(LoginRouterType.REA)
            StartApp.settle(300)
            assertTrue(StartApp.click(activity.window.decorView, "No, thanks"))
            StartApp.settle(300)
            StartApp.awaitNonNull("the prompt to close") { activity.router.lastRoute?.takeIf { it.name == "dismiss" } }
            assertFalse(prefs.getBoolean("notifications", true))
            assertTrue(prefs.getBoolean("notificationsManaged", false))

            // The system's answer to the permission prompt (request 1339) granting it turns notifications on.
            activity.onRequestPermissionsResult(1339, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(prefs.getBoolean("notifications", false) && prefs.getBoolean("isAskNotificationPermission", false))
        }
    }
}
