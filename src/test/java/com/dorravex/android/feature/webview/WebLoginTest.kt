/*
 * Builds a platform state from the default state file with info.authenticationType set to
 * emailOTP, launches the app against it, and fetches the server's customer-account login page over
 * HTTP. The page is decoded as an EmailLoginResponse, and its data is passed to the web view
 * model's login in the bridge's place. The test waits for the login flag, then checks both
 * preference files: the Shopify file reports a login and the main file holds the customer's email.
 */
package com.dorravex.android.feature.webview

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.login.EmailLoginResponse
import http.RetrofitClient
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File
import java.net.URL

/**
 * Customer-account web login (authentication type email OTP): the login page's answer, as the web
 * view's script bridge hands it over, goes to the web view's model (from MainActivity's factory),
 * which loads the customer with the login's token: the customer is logged in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.dorravex.android.feature.webview"])
class WebLoginTest {
    @Test
    fun loginPageAnswerLogsTheCustomerIn() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        // Adding the pair to the info map replaces or inserts only that key and keeps the rest of
        // info.
        val info = JsonObject(root.getValue("info").jsonObject + ("authenticationType" to JsonPrimitive("emailOTP")))
        // The same map addition replaces the root's info entry with the edited one.
        StartApp.withStandIns(PlatformState.parse(JsonObject(root + ("info" to info)).toString())) {
            val activity = StartApp.launchApp(null, null) as MainActivity
            // The activity's own provider returns the instance that its screens share.
            val model = ViewModelProvider(activity)[WebViewViewModel::class.java]
            val page = URL("${System.getProperty(RetrofitClient.BASE_URL_PROPERTY)}shopify/customer-account/login?email=ada@example.com").readText()
            // ignoreUnknownKeys lets the page carry fields the response class lacks.
            model.login(Json { ignoreUnknownKeys = true }.decodeFromString(EmailLoginResponse.serializer(), page).data)

            // awaitNonNull polls until the flag is non-null, so a false result fails this equality
            // instead of timing out.
            assertEquals(true, StartApp.awaitNonNull("the login's result") { model.state.value.isLoginSuccess })
            val context = RuntimeEnvironment.getApplication()
            val shopify = context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE)
            assertTrue(ShopifySharedPreferences(shopify).isLoggedIn())
            val prefs = context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)
            assertEquals("ada@example.com", PreferenceStore(prefs).getCustomer()?.email)
        }
    }
}
