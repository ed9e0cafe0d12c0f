package app.shared

import android.content.Context
import api.ApiResult
import api.ApiSuccess
import app.login.api.AccountApiClient
import app.mapper.StorefrontClient
import app.prefs.ShopifySharedPreferences
import http.RetrofitClient
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.StorefrontServer
import stubs.server.StorefrontState
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/** The account service's password login against the Storefront stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShopifyAccountServiceTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StorefrontServer
    private lateinit var prefs: ShopifySharedPreferences
    private lateinit var service: ShopifyAccountService

    @Before
    fun startStandIn() {
        server = StorefrontServer(StorefrontState.load()).start(0)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, server.baseUrl)
        prefs = ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE))
        service = ShopifyAccountService(StorefrontClient(OkHttpClient()), AccountApiClient(RetrofitClient()), prefs)
    }

    @After
    fun stopStandIn() {
        server.stop()
        // Cleared after each test, so later tests do not reach a stopped server.
        System.clearProperty(StorefrontClient.BASE_URL_PROPERTY)
    }

    private fun login(email: String, password: String): ApiSuccess {
        val result = CompletableFuture<ApiResult>()
        service.login(email, password).enqueue { result.complete(it) }
        // get throws a TimeoutException after ten seconds; a result other than ApiSuccess throws a
        // ClassCastException here.
        return result.get(10, TimeUnit.SECONDS) as ApiSuccess
    }

    @Test
    fun knownCustomerLogsInAndTheTokenIsStored() {
        val payload = login("ada@example.com", "analytical-engine").response.data!!
            .getValue("customerAccessTokenCreate").jsonObject
        assertEquals("ada-access-token", payload.getValue("customerAccessToken").jsonObject.getValue("accessToken").jsonPrimitive.content)
        assertTrue(payload.getValue("customerUserErrors").jsonArray.isEmpty())
        // A successful login also saves the token under customerShopifyAccessToken in the shopify
        // preferences file.
        assertEquals("ada-access-token", prefs.preferences.getString("customerShopifyAccessToken", null))
    }

    @Test
    fun wrongPasswordGivesTheCustomerUserError() {
        val payload = login("ada@example.com", "wrong").response.data!!
            .getValue("customerAccessTokenCreate").jsonObject
        // single() fails unless there is exactly one user error.
        val error = payload.getValue("customerUserErrors").jsonArray.single().jsonObject
        assertEquals("UNIDENTIFIED_CUSTOMER", error.getValue("code").jsonPrimitive.content)
        assertEquals("Unidentified customer", error.getValue("message").jsonPrimitive.content)
        // A refused login leaves no access token stored.
        assertNull(prefs.preferences.getString("customerShopifyAccessToken", null))
    }
}
