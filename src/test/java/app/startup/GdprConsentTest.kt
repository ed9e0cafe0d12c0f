package app.startup

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import app.prefs.PreferenceStore
import com.appsflyer.AppsFlyerLib
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.shared.GdprConsent
import com.google.firebase.analytics.FirebaseAnalytics
import http.RetrofitClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import java.io.File

/**
 * From the start, MainActivity asks for consent; "Accept all" and "Required only"
 * store the answer and set the trackers' consent (AppsFlyer, with the store's AppsFlyer config,
 * and Firebase Analytics); once answered, the next start doesn't ask again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.startup"])
class GdprConsentTest {
    private lateinit var platform: PlatformApiServer

    @Before
    fun startStandIn() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val appsFlyer = buildJsonObject { put("appsFlyerApiKey", "af-key") }
        platform = PlatformApiServer(PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + ("appsFlyerConfig" to appsFlyer)))).toString())).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
    }

    @After
    fun stopStandIn() {
        platform.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    /** Starts the app, waits for the consent dialog and taps [button]; gives the stored preferences. */
    private fun answer(button: Int): PreferenceStore {
        val activity = StartApp.launchApp(null, null) as MainActivity
        // getLatestDialog may give null before the dialog is shown, so awaitNonNull keeps polling
        // until it appears.
        val dialog = StartApp.awaitNonNull("the consent dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
        assertTrue(dialog.isShowing)
        dialog.getButton(button).performClick()
        // Runs any work the button's handler posted before the dialog's state and the preferences
        // are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)
        val preferences = activity.viewModel.preferences as PreferenceStore
        assertTrue(preferences.preferences.getBoolean("userInGdprCountry", false))
        return preferences
    }

    @Test
    fun acceptAllConsentsToEveryTracker() {
        val preferences = answer(DialogInterface.BUTTON_POSITIVE)
        // Accept all sets all four consent flags.
        assertEquals(GdprConsent(true, true, true, true), preferences.getGdprConsent())
        val consent = AppsFlyerLib.getInstance().consentData!!
        assertEquals(true to true, consent.hasConsentForDataUsage to consent.hasConsentForAdsPersonalization)
        // Only this test checks that AppsFlyer was started; the refusal test checks its consent
        // data and Analytics alone.
        assertTrue(AppsFlyerLib.getInstance().isStarted)
        assertTrue(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).isAnalyticsCollectionEnabled)
    }

    @Test
    fun requiredOnlyRefusesTheOptionalTrackersAndIsNotAskedAgain() {
        val preferences = answer(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(GdprConsent(true, false, false, false), preferences.getGdprConsent())
        val consent = AppsFlyerLib.getInstance().consentData!!
        assertEquals(false to false, consent.hasConsentForDataUsage to consent.hasConsentForAdsPersonalization)
        assertFalse(FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).isAnalyticsCollectionEnabled)

        // The number of dialogs shown before a second launch must not grow, because the stored
        // answer means the app does not ask again.
        val shown = ShadowDialog.getShownDialogs().size
        StartApp.launchApp(null, null)
        assertEquals(shown, ShadowDialog.getShownDialogs().size)
    }
}
