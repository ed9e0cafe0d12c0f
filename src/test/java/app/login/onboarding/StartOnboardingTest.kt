package app.login.onboarding

import com.dorravex.android.startup.MainActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The start flow's on-boarding from the start, steps [start, notifications]: the app opens the start
 * screen with its ways in, "Continue as guest" goes on to the notifications question, and its Yes
 * records the answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.login.onboarding"])
class StartOnboardingTest {
    @Test
    fun theStartScreenGoesOnToTheNotificationsQuestion() {
        val state = onBoardingState("start", "notifications")
        StartApp.withStandIns(state) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            // awaitNonNull polls until the lambda gives non-null; takeIf keeps the texts null
            // until the guest label is among them, so the next assertion sees a drawn screen.
            val texts = StartApp.awaitNonNull("the start screen") { StartApp.screenTexts(activity).takeIf { "Continue as guest" in it } }
            assertTrue(texts.toString(), "Log in" in texts && "Sign up" in texts)

            assertTrue(StartApp.click(activity.window.decorView, "Continue as guest"))
            // The prompt text is the one onBoardingState put into notificationsTheme, so this wait
            // also shows that the edited theme reached the screen.
            StartApp.awaitNonNull("the notifications question") { StartApp.screenTexts(activity).takeIf { "Hear about new drops first?" in it } }
            assertTrue(StartApp.click(activity.window.decorView, "Yes, keep me posted"))
            // Gives the answer's work time to finish before the flags are read; both default to
            // false, so a missing write fails the check.
            StartApp.settle(300)
            val prefs = activity.viewModel.preferences.sharedPreferences
            assertTrue(prefs.getBoolean("notifications", false) && prefs.getBoolean("notificationsManaged", false))
        }
    }
}

/** The stand-in's default state with the on-boarding [steps] (the config's names) and a notifications question. */
internal fun onBoardingState(vararg steps: String): PlatformState {
    val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
    val info = root.getValue("info").jsonObject
    // JsonObject plus a pair gives a new map with that key added or replaced; the theme's other
    // keys stay as they are.
    val theme = JsonObject(info.getValue("theme").jsonObject + ("notificationsTheme" to buildJsonObject {
        put("textPrompt", "Hear about new drops first?")
        put("textPromptStyle", buildJsonObject { put("fontSize", 16) })
    }))
    // Each name becomes a JSON string, kept in the order given; for example ("start",
    // "notifications") becomes ["start","notifications"].
    val onBoarding = JsonArray(steps.map(::JsonPrimitive))
    return PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + mapOf("theme" to theme, "onBoardNavigation" to onBoarding)))).toString())
}
