package app.login.onboarding

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorravex.android.startup.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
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
import stubs.server.PlatformState
import java.io.File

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
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val theme = JsonObject(info.getValue("theme").jsonObject + ("notificationsTheme" to buildJsonObject {
            put("textPrompt", "Hear about new drops first?")
            put("textPromptStyle", buildJsonObject { put("fontSize", 16) })
        }))
        val steps = JsonArray(listOf(JsonPrimitive("notifications"), JsonPrimitive("start")))
        val state = PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + mapOf("theme" to theme, "onBoardNavigation" to steps)))).toString())
        StartApp.withStandIns(state) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            assertEquals("OnBoarding", activity.viewModel.uiState.value.navigationEvent?.destination.toString())
            val prefs = activity.viewModel.preferences.sharedPreferences
            // With a notifications step in the on-boarding, the system's permission prompt is not shown.
            assertNull(shadowOf(activity).lastRequestedPermission)

            // The start flow opens its first step, the notifications question.
            StartApp.awaitNonNull("the notifications question") { StartApp.screenTexts(activity).takeIf { "Hear about new drops first?" in it } }
            click(activity, "Yes, keep me posted")
            StartApp.awaitNonNull("the start step") { activity.router.lastRoute?.takeIf { it.name == "startScreen" } }
            assertTrue(prefs.getBoolean("notifications", false))
            assertTrue(prefs.getBoolean("notificationsManaged", false))

            // Asked again after a login (a flow opened over the app): No turns notifications off and closes it.
            prefs.edit().remove("notificationsManaged").commit()
            activity.router.openNotificationsPrompt(LoginRouterType.REA)
            StartApp.settle(300)
            click(activity, "No, thanks")
            StartApp.awaitNonNull("the prompt to close") { activity.router.lastRoute?.takeIf { it.name == "dismiss" } }
            assertFalse(prefs.getBoolean("notifications", true))
            assertTrue(prefs.getBoolean("notificationsManaged", false))

            // The system's answer to the permission prompt (request 1339) granting it turns notifications on.
            activity.onRequestPermissionsResult(1339, arrayOf(Manifest.permission.POST_NOTIFICATIONS), intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertTrue(prefs.getBoolean("notifications", false) && prefs.getBoolean("isAskNotificationPermission", false))
        }
    }

    private fun click(activity: Activity, label: String) {
        val text = nodes(activity).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        generateSequence(text) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        StartApp.settle(300)
    }

    private fun nodes(activity: Activity): List<SemanticsNode> = buildList {
        fun walk(node: SemanticsNode) { add(node); node.children.forEach(::walk) }
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is RootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
    }
}
