/*
 * Runs CustomerRepository against a PlatformApiServer on a free port. RetrofitClient is pointed at
 * it through a system property that is set before each test and cleared after. The test fetches
 * the customer and checks that it is stored in the "venn" PreferenceStore. It then syncs tags: the
 * config names push topics and a user property keyed by tag, and the results are read back from
 * Firebase messaging and analytics.
 */
package app.login

import android.content.Context
import app.login.api.AccountApiClient
import app.prefs.PreferenceStore
import app.prefs.ShopifySharedPreferences
import com.dorravex.model.config.CustomerTagUserProperty
import com.dorravex.model.config.InfoConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import config.VennConfig
import http.RetrofitClient
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.PlatformApiServer
import stubs.server.PlatformState

/**
 * The customer repository against the platform API stand-in: the fetched customer is cached, and
 * its tags drive the push topics and analytics properties that the config names.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerRepositoryTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: PlatformApiServer

    @Before
    fun startStandIn() {
        // start(0) takes any free port, and baseUrl then reports the chosen one.
        server = PlatformApiServer(PlatformState.load()).start(0)
        // Set before any RetrofitClient is built in the test.
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stopStandIn() {
        server.stop()
        // Clearing stops the URL from leaking into later tests in the same JVM.
        System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
    }

    @Test
    fun fetchedCustomerIsCachedAndItsTagsSyncTopics() = runBlocking {
        val venn = PreferenceStore(context.getSharedPreferences("venn", Context.MODE_PRIVATE))
        val config = VennConfig().apply {
            infoConfig = InfoConfig(
                customerTagPushTopics = listOf("newsletter", "vip"),
                customerTagUserProperties = listOf(CustomerTagUserProperty(property = "segment", tag = "newsletter")),
            )
        }
        val repository = CustomerRepository(
            AccountApiClient(RetrofitClient()),
            venn,
            ShopifySharedPreferences(context.getSharedPreferences("shopify", Context.MODE_PRIVATE)),
            config,
        )
        // Subscribed beforehand so the sync has a topic to remove: this customer's tags are
        // ["newsletter"], without "vip".
        FirebaseMessaging.getInstance().subscribeToTopic("vip")

        // fetchByPhone sends its argument as the customer access token.
        val customer = repository.fetchByPhone("ada-access-token")
        assertEquals("gid://shopify/Customer/1001", customer?.id)
        assertEquals(customer, venn.getCustomer())

        repository.syncCustomerTags()
        val topics = FirebaseMessaging.getInstance().subscribedTopics
        assertTrue("newsletter" in topics)
        // "vip" is a configured topic the customer lacks the tag for, so syncing unsubscribes it.
        assertFalse("vip" in topics)
        // The "segment" property takes the tag name because the customer has the "newsletter" tag.
        assertEquals("newsletter", FirebaseAnalytics.getInstance(context).userProperties["segment"])
    }
}
