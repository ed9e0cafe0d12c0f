package support.chat

import android.content.Context
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.config.Customer
import com.freshchat.consumer.sdk.Freshchat
import integrations.ZendeskManager
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import zendesk.chat.Chat
import zendesk.core.Zendesk
import zendesk.support.Support
import java.io.File

/**
 * The chat services that the config names (Zendesk, with its chat account, and Freshchat) start
 * through their stand-ins; the concierge link deep link opens the first link whose required tag the customer
 * carries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["support.chat"])
class SupportChatTest {
    @Test
    fun configuredChatStartsAndConciergeLinkFollowsTheCustomersTag() {
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        // Each link's URL ends in its own tag, so the URL checked below shows which link was
        // chosen.
        fun link(title: String, tag: String) = buildJsonObject {
            put("title", title); put("url", "https://venn-demo.myshopify.com/pages/$tag"); put("requiredTag", tag)
        }
        val chat = buildJsonObject {
            put("chatService", "zendesk")
            put("zendeskConfig", buildJsonObject {
                put("zendeskUrl", "https://venn.zendesk.example"); put("zendeskAppId", "app-1")
                put("zendeskClientId", "client-1"); put("zendeskAccountKey", "chat-key-1")
            })
        }
        // Order matters: the customer carries "wholesale" and "trade" but not "vip", so the first
        // matching link is the second one, and the expected URL ends in wholesale, not trade.
        val links = JsonArray(listOf(link("VIP desk", "vip"), link("Wholesale desk", "wholesale"), link("Trade desk", "trade")))
        // Map plus replaces keys of the same name, so these entries override any chat or concierge
        // values already in the default file's info.
        val state = PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + mapOf("chatConfig" to chat, "conciergeLinks" to links,
            "freshChatDomain" to JsonPrimitive("msdk.freshchat.example"), "freshChatAppID" to JsonPrimitive("fc-app"), "freshChatAppKey" to JsonPrimitive("fc-key"))))).toString())
        StartApp.withStandIns(state) {
            val context = RuntimeEnvironment.getApplication()
            // Stored before launchApp, so the customer's tags are on the device when the deep link
            // is handled.
            PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)).setCustomer(
                Customer("gid://shopify/Customer/1002", "Grace", "Hopper", "grace@example.com", tags = listOf("wholesale", "trade")),
            )
            val activity = StartApp.launchApp(DeepLinkType.CONCIERGE_LINK, null) as MainActivity
            // Waits, since the webView route is logged only after the main activity handles the
            // deep link.
            val route = StartApp.awaitNonNull("the concierge link") { activity.router.routeLog.lastOrNull { it.name == "webView" } }
            assertEquals("https://venn-demo.myshopify.com/pages/wholesale", route.arguments["url"])
            // A matching link opens the web view directly; no contact screen is routed to on the
            // way.
            assertTrue(activity.router.routeLog.none { it.name == "contactUs" })

            assertEquals("https://venn.zendesk.example", Zendesk.INSTANCE.zendeskUrl)
            assertEquals("client-1", Zendesk.INSTANCE.oauthClientId)
            assertTrue(Support.INSTANCE.isInitialized && ZendeskManager.isInitialized)
            assertEquals("chat-key-1", Chat.INSTANCE.accountKey)
            // Freshchat, whose keys the config holds too, starts with its domain, without camera or gallery.
            val freshchat = Freshchat.getInstance(context).config!!
            assertEquals(listOf("fc-app", "msdk.freshchat.example"), listOf(freshchat.appId, freshchat.getDomain()))
            assertEquals(false to false, freshchat.isCameraCaptureEnabled() to freshchat.isGallerySelectionEnabled())
        }
    }
}
