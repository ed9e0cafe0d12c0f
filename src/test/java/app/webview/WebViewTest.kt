package app.webview

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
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
 * titled with the link, and the web view loads it with the app's headers; an add-to-cart request
 * from the page fills the basket; collection and product links open the app's screens, and the
 * thank-you page closes it.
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
            assertEquals("mobile-storefront", shadowOf(webView).lastAdditionalHttpHeaders["X-Sales-Channel"])
            assertTrue(webView.settings.javaScriptEnabled)
            assertTrue(StartApp.screenTexts(activity).toString(), url in StartApp.screenTexts(activity))


            // The page's add-to-cart request, as the cart script posts it to the page's bridge,
            // puts the variant in the app's basket.
            val bridge = shadowOf(webView).getJavascriptInterface("JavaInterface") as JavaScriptBridge
            bridge.postMessage("""{"url":"/cart/add.js","data":"{\"id\":\"3002\",\"quantity\":2,\"product_id\":\"2001\"}"}""")
            val basket = BasketItemMapper(PreferenceStore(activity.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)))
            val line = StartApp.awaitNonNull("the basket line") { basket.currentItems().singleOrNull() }
            assertEquals("gid://shopify/ProductVariant/3002" to 2, line.variationId to line.quantity)

            // The page's links go through its client: a collection link opens the app's category
            // screen once (back on the web view it isn't opened again), a product link the product
            // page, and the checkout's thank-you page closes the web view.
            fun link(url: String) = webView.webViewClient.shouldOverrideUrlLoading(webView, Request(url))
            assertTrue(link("https://venn-demo.myshopify.com/collections/summer-edit"))
            val route = StartApp.awaitNonNull("the category") { activity.router.lastRoute?.takeIf { it.name == "category" } }
            assertEquals("summer-edit", route.arguments["handle"])
            activity.router.goBack()
            val shown = StartApp.awaitNonNull("the web view again") { findWebView(activity.window.decorView) }
            StartApp.settle(300)
            assertEquals(1, activity.router.routeLog.count { it.name == "category" })

            assertTrue(shown.webViewClient.shouldOverrideUrlLoading(shown, Request("https://venn-demo.myshopify.com/products/linen-shirt")))
            assertEquals("linen-shirt", activity.router.lastRoute?.takeIf { it.name == "product" }?.arguments?.get("handle"))
            activity.router.goBack()
            val again = StartApp.awaitNonNull("the web view once more") { findWebView(activity.window.decorView) }
            again.webViewClient.onPageFinished(again, "https://venn-demo.myshopify.com/checkouts/c/1/thank_you")
            StartApp.awaitNonNull("the web view closed") {
                Unit.takeIf { activity.supportFragmentManager.findFragmentByTag("WebViewFragment") == null }
            }
        }
    }

    private class Request(private val link: String) : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(link)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
