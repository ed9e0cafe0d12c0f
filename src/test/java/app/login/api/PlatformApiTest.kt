/*
 * Builds ShopApi from AccountApiClient over a RetrofitClient pointed at a PlatformApiServer on a
 * free port. Each answer is compared with the same PlatformState object the server serves. RxJava
 * calls are read with blockingFirst, while getCustomer returns a result whose failure case carries
 * the HttpException.
 */
package app.login.api

import api.result
import http.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import stubs.server.PlatformApiServer
import stubs.server.PlatformState

/**
 * The app's own API client, built as AppComponent builds it, against the platform API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlatformApiTest {
    private val state = PlatformState.load()
    private lateinit var server: PlatformApiServer
    private lateinit var api: ShopApi

    @Before
    fun startStandIn() {
        // The same state instance is served and compared against, so equality checks need no
        // second copy.
        server = PlatformApiServer(state).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl)
        api = AccountApiClient(RetrofitClient()).target as ShopApi
    }

    @After
    fun stopStandIn() {
        server.stop()
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    @Test
    fun startUpCallsReturnTheStandInsState() {
        // blockingFirst waits for the first emission of each Observable.
        assertEquals(state.info(), api.getInfo().blockingFirst())
        assertEquals(state.shippingDestinations(), api.getShippingDestinations().blockingFirst())
    }

    @Test
    fun customerIsTheOneTheAccessTokenNames() = runBlocking {
        // result unwraps a success to its value. The token is the third argument, and the first
        // two are null.
        val customer = result(api.getCustomer(null, null, "ada-access-token"))
        assertEquals("gid://shopify/Customer/1001", customer?.id)
        assertEquals("Ada Lovelace", customer?.formatFullName())
        assertEquals(listOf("newsletter"), customer?.tags)

        val denied = api.getCustomer(null, null, "wrong-token")
        assertTrue(denied is ApiFailure)
        // An unknown token gets HTTP 401, which comes back as ApiFailure wrapping an
        // HttpException.
        assertEquals(401, ((denied as ApiFailure).error as HttpException).code())
    }
}
