package sdk

import app.di.generated.AppComponent
import app.prefs.PreferenceStore
import com.dorravex.android.application.MainApplication
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.theme.base.LinkConfig
import com.dorravex.model.theme.base.LinkConfigType
import http.RetrofitClient
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import preferences.LocaleSharedPreferences
import start.StartApp
import theme.SpacingTheme

/**
 * The merged SDK classes' roles that the started app reaches and no other test
 * runs: debugmeta.c_2's merchandising session (MainActivity's start-up opens one on the stand-in
 * and keeps its id) and its loyalty dashboard link (the LoyaltyLion link opens the dashboard of the
 * store key that the locale preferences override); the chat SDK's merged callback (MultiplexedCallback)
 * takes the push token that the application's start fetches, stores it and hands it to the push SDK.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sdk"])
class SdkRolesTest {
    @Test
    fun startOpensAMerchandisingSessionAndTheLoyaltyLinkOpensTheStoresDashboard() {
        StartApp.withStandIns {
            val component = (RuntimeEnvironment.getApplication() as MainApplication).component() as AppComponent
            (component.createDebugMetaLoader().second as LocaleSharedPreferences).preferences.edit()
                .putString("storeKeyOverride", "store-7").commit()
            val activity = StartApp.launchApp(null, null) as MainActivity

            val preferences = (activity.viewModel.preferences as PreferenceStore).preferences
            StartApp.awaitNonNull("the merchandising session") { preferences.getString("merchandisingSessionId", null) }
            assertEquals(1, activity.viewModel.uiState.value.sessionCount)

            activity.buttonLinker.handleLink(LinkConfig(type = LinkConfigType.LoyaltyLion, title = "Rewards"))
            val route = StartApp.awaitNonNull("the dashboard") { activity.router.routeLog.lastOrNull { it.name == "webView" } }
            val url = route.arguments["url"] as String
            assertEquals(RetrofitClient.configuredBaseUrl() + "loyalty-lion/dashboard?storekey=store-7", url.substringBefore("&"))
        }
    }

    @Test
    fun startStoresTheDevicesPushTokenAndHandsItToThePushSdk() {
        StartApp.withStandIns {
            StartApp.launchApp(null, null)
            val application = RuntimeEnvironment.getApplication() as MainApplication
            assertEquals(TOKEN, StartApp.awaitNonNull("the stored push token") { application.sharedPreferences.fcmToken })
            assertEquals(TOKEN, SpacingTheme.pushToken)
        }
    }

    companion object {
        private const val TOKEN = "device-token-1"

        /** The application starts before each test: the device has its token from the start. */
        @JvmStatic
        @BeforeClass
        fun giveTheDeviceAPushToken() {
            System.setProperty(FirebaseMessaging.TOKEN_PROPERTY, TOKEN)
        }

        @JvmStatic
        @AfterClass
        fun takeTheTokenBack() {
            System.clearProperty(FirebaseMessaging.TOKEN_PROPERTY)
        }
    }
}
