package settings

import android.os.Looper
import com.dorravex.android.startup.MainActivity
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * A config that shows the settings at start (and no on-boarding) opens the settings screen first;
 * choosing a currency and a language and saving writes them to the preferences, marks the settings
 * shown, and starts the app again, which loads the config from the stand-in and goes on to the shop.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["settings"])
class SettingsMarketsTest {
    @Test
    fun savingTheSettingsWritesThemAndReloadsTheConfig() {
        startOnSettings(emptyMap()) { activity, fragment ->
            val texts = StartApp.awaitNonNull("the settings") { StartApp.screenTexts(activity).takeIf { "EUR" in it } }
            assertTrue(texts.toString(), texts.containsAll(listOf("Currency", "GBP", "USD", "Language", "en", "fr", "de")))

            assertTrue(StartApp.click(activity.window.decorView, "EUR"))
            assertTrue(StartApp.click(activity.window.decorView, "fr"))
            StartApp.settle(300)
            assertTrue(StartApp.click(activity.window.decorView, "Save"))
            val launcher = activity.packageManager.getLaunchIntentForPackage(activity.packageName)!!.component!!.className
            val relaunch = StartApp.awaitNonNull("the app to start again") { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == launcher } }

            val model = fragment.settingsViewModelLazy.value
            assertEquals("EUR", model.vennSharedPreferences.getCurrencyCodeSelected())
            assertEquals("fr", model.localeSharedPreferences.locale)
            assertTrue((activity.viewModel.preferences as app.prefs.PreferenceStore).sharedPreferences.getBoolean("settingsShown", false))

            // The launcher loads the config from the stand-in again and hands on to the main screen,
            // which no longer shows the settings.
            val splash = Robolectric.buildActivity(Class.forName(relaunch.component!!.className) as Class<android.app.Activity>, relaunch).setup().get()
            val next = StartApp.awaitNonNull("the splash to open the main screen") { shadowOf(splash).nextStartedActivity }
            val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
            StartApp.settle()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(main.supportFragmentManager.findFragmentByTag("settings") == null)
            assertEquals("EUR", model.vennSharedPreferences.getCurrencyCodeSelected())
        }
    }

    /**
     * Where the store gives each country its own languages, the language saved is the one at the
     * chosen language's place in the chosen country's list.
     */
    @Test
    fun aCountrysOwnLanguagesAreSavedByPlace() {
        startOnSettings(
            mapOf(
                "countryMappings" to Json.parseToJsonElement("""{"GB": "uk", "FR": "fr"}"""),
                "countryLanguages" to Json.parseToJsonElement("""{"gb": ["en-GB", "fr-GB", "de-GB"], "fr": ["fr-FR", "en-FR", "de-FR"]}"""),
            ),
        ) { activity, fragment ->
            StartApp.awaitNonNull("the countries") { StartApp.screenTexts(activity).takeIf { "FR" in it } }
            assertTrue(StartApp.click(activity.window.decorView, "FR"))
            assertTrue(StartApp.click(activity.window.decorView, "de"))
            StartApp.settle(300)
            assertTrue(StartApp.click(activity.window.decorView, "Save"))
            StartApp.awaitNonNull("the app to start again") { shadowOf(activity).nextStartedActivity }
            assertEquals("de-FR", fragment.settingsViewModelLazy.value.localeSharedPreferences.locale)
        }
    }

    /**
     * Where the config gives the markets screen the style that the settings content picks it by,
     * the settings at start are the markets: another country's store, saved, writes the store,
     * country and currency, and the app starts again, loading the config.
     */
    @Test
    fun switchingTheStoreWritesItAndStartsAgain() {
        startOnSettings(
            mapOf(
                "countryMappings" to Json.parseToJsonElement("""{"GB": "uk", "DE": "de"}"""),
                "screenConfigurations" to Json.parseToJsonElement("""{"MarketsConfig": "Style18"}"""),
            ),
        ) { activity, fragment ->
            StartApp.awaitNonNull("the markets") { StartApp.screenTexts(activity).takeIf { "DE" in it } }
            assertTrue(StartApp.click(activity.window.decorView, "DE"))
            StartApp.settle(300)
            assertTrue(StartApp.click(activity.window.decorView, "Save"))
            StartApp.awaitNonNull("the app to start again") { shadowOf(activity).nextStartedActivity }
            val model = fragment.marketsConfigViewModelLazy.value
            assertEquals("de", model.localeSharedPreferences.preferences.getString("storeKeyOverride", null))
            assertEquals("DE", model.selectedCountry())
            assertEquals("EUR", model.selectedCurrency())
        }
    }

    /**
     * Starts the app on the stand-in's state with the settings shown at start, no on-boarding and
     * [info]'s entries in its config, and hands [block] the activity and its settings screen.
     */
    private fun startOnSettings(info: Map<String, JsonElement>, block: (MainActivity, SettingsFragment) -> Unit) {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val settingsAtStart = root.getValue("info").jsonObject +
            mapOf("showSettingsAtStart" to JsonPrimitive(true), "onBoardNavigation" to JsonNull) + info
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to JsonObject(settingsAtStart))).toString())) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            val fragment = StartApp.awaitNonNull("the settings screen") {
                activity.supportFragmentManager.findFragmentByTag("settings") as SettingsFragment?
            }
            block(activity, fragment)
        }
    }
}
