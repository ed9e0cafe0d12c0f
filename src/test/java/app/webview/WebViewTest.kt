package app.webview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import basket.BasketItemMapper
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The WEB deep link opens its link in the in-app web view (WebViewFragment through the Router),
 * titled with the link, and the web view loads it; an add-to-cart request from the page fills the
 * basket; a collection link in it opens the app's
 * category screen, once: back on the web view it isn't opened again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.webview"])
class WebViewTest {
    @Test
    fun webLinkOpensInAppWebView() {
        StartApp.withStandIns {
            val url = "https://venn-demo.myshopify.com/pages/about"
            val activity = StartApp.launchApp(DeepLinkType.WEB, url) as MainActivity
            val webView = StartApp.awaitNonNull("the web view") { findWebView(activity.window.decorView) }
            assertEquals("webView", activity.router.lastRoute?.name)
            assertTrue(activity.supportFragmentManager.findFragmentByTag("WebViewFragment") is WebViewFragment)
            assertEquals(url, shadowOf(webView).lastLoadedUrl)
            assertTrue(webView.settings.javaScriptEnabled)
            assertTrue(StartApp.screenTexts(activity).toString(), url in StartApp.screenTexts(activity))


            // The page's add-to-cart request, as the cart script posts it to the page's bridge,
            // puts the variant in the app's basket.
            val bridge = shadowOf(webView).getJavascriptInterface("JavaInterface") as JavaScriptBridge
            bridge.postMessage("""{"url":"/cart/add.js","data":"{\"id\":\"3002\",\"quantity\":2,\"product_id\":\"2001\"}"}""")
            val basket = BasketItemMapper(PreferenceStore(activity.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)))
            val line = StartApp.awaitNonNull("the basket line") { basket.currentItems().singleOrNull() }
            assertEquals("gid://shopify/ProductVariant/3002" to 2, line.variationId to line.quantity)

            // A collection link in the page (its client hands the handle to the model) opens the
            // app's category screen through the screen's navigation.
            val fragment = activity.supportFragmentManager.findFragmentByTag("WebViewFragment") as WebViewFragment
            fragment.viewModel.openCategory("summer-edit")
            val route = StartApp.awaitNonNull("the category") { activity.router.lastRoute?.takeIf { it.name == "category" } }
            assertEquals("summer-edit", route.arguments["handle"])

            // Back on the web view, the followed link doesn't open the category again.
            activity.router.goBack()
            StartApp.awaitNonNull("the web view again") { findWebView(activity.window.decorView) }
            StartApp.settle(300)
            assertEquals(1, activity.router.routeLog.count { it.name == "category" })
        }
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
