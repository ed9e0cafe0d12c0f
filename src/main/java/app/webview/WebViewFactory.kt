/*
 * Builds a WebView for a given context. It wraps the two MutableStates as setters and enables
 * JavaScript, DOM storage, database, geolocation and wide-viewport settings. It then registers
 * JavaScriptBridge as window.JavaInterface and installs VennWebViewClient with the setters and
 * callbacks. Finally it loads url with headers from getHeaders and hands the view to onCreated.
 * Each invoke creates a fresh WebView with its own bridge and client.
 */
package app.webview

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.navigation.NavigationHandler
import app.prefs.PreferenceStore
import app.ui.callbacks.UiLambda
import app.ui.compose4.StateSetter
import callbacks.ThankYouCallback

internal class WebViewFactory(
    private val owner: WebViewFragment,
    private val url: String?,
    private val loadingOnStart: Boolean,
    private val restrictToHost: Boolean,
    private val delayLoadingHide: Boolean,
    private val navigationHandler: NavigationHandler,
    private val onTitleChanged: (String) -> Unit,
    private val onCanGoBackChanged: (Boolean) -> Unit,
    private val onMessage: UiLambda,
    private val onThankYou: ThankYouCallback,
    private val onCreated: (WebView) -> Unit,
    private val loadingState: MutableState<Boolean>,
    private val webViewState: MutableState<Boolean>,
) : (Context) -> WebView {

    override fun invoke(context: Context): WebView {
        // Setters that write the reported flags into the given states
        val setIsLoading = StateSetter(loadingState as MutableState<Any?>, 11)
        val setIsWebViewDoneLoading = StateSetter(webViewState as MutableState<Any?>, 12)
        return WebView(context).apply {
            @SuppressLint("SetJavaScriptEnabled")
            settings.apply {
                // JavaScript must be on for both the bridge and the request-interception script
                // that VennWebViewClient injects.
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                databaseEnabled = true
                setGeolocationEnabled(true)
            }
            // The name must stay JavaInterface because the injected script looks up
            // window.JavaInterface.postMessage. Renaming it stops messages from reaching
            // onMessage.
            addJavascriptInterface(
                JavaScriptBridge(
                    viewModel = owner.viewModel,
                    onMessageReceived = onMessage,
                ),
                "JavaInterface",
            )
            // The client is attached before loadUrl so the first page's start, finish and routing
            // callbacks reach it.
            webViewClient = VennWebViewClient(
                loadingOnStart = loadingOnStart,
                setIsLoading = setIsLoading,
                setIsWebViewDoneLoading = setIsWebViewDoneLoading,
                onTitleChanged = onTitleChanged,
                onCanGoBackChanged = onCanGoBackChanged,
                restrictToHost = restrictToHost,
                delayLoadingHide = delayLoadingHide,
                vennConfig = owner.config,
                navigationHandler = navigationHandler,
                onThankYou = onThankYou,
                owner = owner,
            )
            // A null url skips loading, but the view is still passed to onCreated.
            this@WebViewFactory.url?.let { mUrl ->
                val headers = getHeaders(mUrl)
                // These headers go only with this first request. Later navigations inside the
                // WebView do not carry them.
                loadUrl(mUrl, headers)
            }
            // Called last, once the settings, bridge and client are in place and the first load
            // has started.
            onCreated(this)
        }
    }

    /**
     * The sales-channel header is always present. A customer id header is added when
     * PreferenceStore holds a customer. Four more are added only for the fixed https API host, and
     * only when both a stored customer id and a stored email exist.
     */
    private fun getHeaders(url: String): MutableMap<String, String> {
        val customHeaders = mutableMapOf(
            "X-Sales-Channel" to "mobile-storefront",
        )
        (owner.viewModel.vennSharedPreferences as PreferenceStore).customer()?.let { customer ->
            customHeaders["X-Shopify-Customer-Id"] = customer.id
        }
        with(owner.viewModel) {
            // For example, an http URL to that host, or a stored id without an email, adds none of
            // the four headers.
            if (Uri.parse(url).let { it.scheme == "https" && it.host == "api.storefront.example" } && shopifySharedPreferences.customerId() != null && shopifySharedPreferences.customerEmail() != null) {
                customHeaders["storekey"] = constants.storeKey
                customHeaders["customerId"] = shopifySharedPreferences.customerId().orEmpty()
                customHeaders["customerEmail"] = shopifySharedPreferences.customerEmail().orEmpty()
                customHeaders["mobile-client"] = "android"
            }
        }
        return customHeaders
    }
}
