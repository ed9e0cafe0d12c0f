/*
 * Feeds a WebView's page lifecycle into state setters and app navigation. Page start and finish
 * push the title, back availability and two loading flags through the supplied callbacks. Errors
 * and a lost render process clear both flags. After each finished page it may inject a script that
 * reports outgoing requests through the JavaScript bridge. It also fires the thank-you callback
 * and schedules a login redirect. shouldOverrideUrlLoading sends links to external browsing or to
 * the product, category or email screens, and lets the WebView load everything else itself.
 */
package app.webview

import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import config.VennConfig
import app.navigation.NavigationHandler
import app.navigation.Router
import callbacks.ThankYouCallback
import app.checkout.events.JsResultCallback
import com.dorravex.android.R
import config.VennConfig as ConfigProvider
import app.ui.compose4.StateSetter
import app.core.logs.DelayedLoadingRunnable
import app.tasks.LoginRedirectRunnable
import timber.log.Timber

internal class VennWebViewClient(
    private val loadingOnStart: Boolean,
    private val setIsLoading: StateSetter,
    private val setIsWebViewDoneLoading: StateSetter,
    private val onTitleChanged: (String) -> Unit,
    private val onCanGoBackChanged: (Boolean) -> Unit,
    private val delayLoadingHide: Boolean,
    private val vennConfig: VennConfig,
    private val onThankYou: ThankYouCallback,
    private val restrictToHost: Boolean,
    private val navigationHandler: NavigationHandler,
    private val owner: WebViewFragment,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        Timber.d("onPageFinished url: $url")
        view?.title?.let(onTitleChanged)
        // A null view reports false.
        onCanGoBackChanged(view?.canGoBack() ?: false)
        val config = vennConfig
        val onLoadingChanged = setIsLoading
        // With delayLoadingHide set, DelayedLoadingRunnable hides loading after 1000 ms, and it
        // also receives the config and this client. If the view is null, nothing is posted and
        // loading stays on.
        if (!delayLoadingHide) {
            onLoadingChanged(false)
        } else {
            view?.postDelayed(DelayedLoadingRunnable(config, this, view, onLoadingChanged, 2), 1000)
        }
        // Casts the config to its alias type to read appConfig. A null webViewConfig disables
        // interception.
        val webViewConfig = (config as ConfigProvider).appConfig().webViewConfig
        // The script wraps XHR send, fetch and axios.post so that each call posts a JSON
        // description of the request to window.JavaInterface.postMessage. That name is the
        // JavaScriptBridge registered in WebViewFactory, which forwards to onMessage. The script
        // is injected again on every finished page.
        if (webViewConfig?.interceptCartRequests == true && view != null) {
            try {
                view.evaluateJavascript(
                    """
                (function() {
    // Function to send data to Android
   function sendToAndroid(data) {
        if (window.JavaInterface) {
            if (typeof window.JavaInterface.postMessage === "function") {
                console.log('postMessage is a function, calling it now');
                console.log(JSON.stringify(data));
                window.JavaInterface.postMessage(JSON.stringify(data));
            } else {
                console.log('postMessage is not a function');
                console.log('window.JavaInterface methods:', Object.keys(window.JavaInterface));
            }
        } else {
            console.log('window.JavaInterface does not exist');
        }
    }

                 // Intercept XHR requests
                        var oldXHROpen = window.XMLHttpRequest.prototype.open;
                        window.XMLHttpRequest.prototype.open = function(method, url) {
                            console.log('XHR intercepted:', method, url);
                            var xhr = this;
                            var xhrSend = xhr.send;
                            xhr.send = function(data) {
                                // You can send method, url, and data back to your app using message handlers
                                sendToAndroid({'method': method, 'url': url, 'data': data});
                                
                                xhrSend.call(xhr, data);
                            };
                            oldXHROpen.apply(this, arguments);
                        };

                        // Intercept Fetch API requests
                        var oldFetch = window.fetch;
                        window.fetch = function(input, init) {
                            // You can send input and init details back to your app using message handlers
                            sendToAndroid({'input': input, 'init': init, 'body': input.body ?? (init ? init.body : undefined)});

                            return oldFetch.apply(this, arguments);
                        };

                        // Intercept Axios post requests
                        var oldAxiosPost = axios.post;
                        axios.post = function(url, data, config) {
                            // You can send the intercepted details back to your app using message handlers
                            sendToAndroid({'method': 'POST', 'url': url, 'data': data, 'config': config});

                            return oldAxiosPost.apply(this, arguments);
                        };
                    })();
                    """,
                    JsResultCallback(),
                )
            } catch (e: Exception) {
                // A failed injection is only logged, and the remaining steps for this page still
                // run.
                Timber.e(e, "Error loading intercept XHR script")
            }
        }
        // This is a plain substring test, so thank_you anywhere in the URL, path or query fires
        // the callback on each finished load.
        if (url?.contains("thank_you") == true) {
            onThankYou()
        }
        // Matches only https, the exact host and a path starting with the customer-account login
        // prefix. The redirect runnable is queued on the view instead of run inline.
        if (url != null && Uri.parse(url).let { it.scheme == "https" && it.host == "api.storefront.example" && it.path.orEmpty().startsWith("/shopify/customer-account/login") }) {
            view?.post(LoginRedirectRunnable(view, 11))
        }

        // This flag is set in onPageStarted and cleared here or by an error callback.
        setIsWebViewDoneLoading(false)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        Timber.d("onPageStarted $url")
        // Loading is shown on start only when loadingOnStart is set. The back state is read again
        // because history can change with each navigation.
        if (loadingOnStart) {
            setIsLoading(true)
        }
        setIsWebViewDoneLoading(true)
        view?.title?.let(onTitleChanged)
        onCanGoBackChanged(view?.canGoBack() == true)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // Without a request URL nothing is intercepted, and the loading flag is not touched.
        val url = request?.url?.toString() ?: return false

        Timber.d("shouldOverrideUrlLoading $url")
        // Set before routing. Every branch that returns true clears it again. A false return
        // leaves it on until onPageFinished or an error callback.
        setIsLoading(true)

        val context = owner.context
        // A URL is internal when it contains the website string resource. A null context makes
        // every URL non-internal.
        val shouldInternalLoad = context
            ?.getString(R.string.website).let { websiteUrl ->
                context != null &&
                    websiteUrl != null &&
                    url.contains(websiteUrl)
            }

        // Only non-internal URLs with restrictToHost off go to openExternalUrl, and the others
        // fall through to the checks below. So a mailto link that fails the website test opens
        // externally here, not through openEmail.
        if (!shouldInternalLoad && !restrictToHost) {
            setIsLoading(false)
            (navigationHandler as Router).openExternalUrl(url)
            return true
        } else {

            // A product link needs /products/ and must not contain any deeplinkExclusions entry,
            // compared case-insensitively. A missing config counts as no exclusions. An excluded
            // product URL falls through to the collection check.
            val isValidDeeplink = (url.contains("/products/")) && (
                ((vennConfig as ConfigProvider).appConfig().webViewConfig?.deeplinkExclusions ?: emptyList())
                    .any { url.contains(it, true) }
                    .not()
                )

            if (isValidDeeplink) {
                setIsLoading(false)
                // Takes the text between the first /products/ and any second one, query included.
                // For example, a URL ending in /products/red-mug?variant=3 opens
                // red-mug?variant=3.
                url.split("/products/").getOrNull(1)?.let {
                    navigationHandler.openProduct(it)
                }
                return true
            } else if (url.contains("/collections/")) {
                setIsLoading(false)
                // Same split rule as products; the segment after /collections/ goes to the view
                // model's openCategory.
                val pid = url.split("/collections/").getOrNull(1)
                if (pid != null) {
                    owner.viewModel.openCategory(pid)
                }

                return true
            } else if (url.startsWith("mailto:")) {
                setIsLoading(false)
                (navigationHandler as Router).openEmail(url)
                return true
            }
        }
        // Links not handled above load in the WebView itself.
        return false
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?,
    ) {
        super.onReceivedError(view, request, error)
        Timber.e("WebView error: ${error?.description} for URL: ${request?.url}")
        // Both error callbacks clear the two flags so a failed request hides loading. They are
        // also reported for subresources, not only the main page.
        setIsLoading(false)
        setIsWebViewDoneLoading(false)
    }

    override fun onReceivedHttpError(
        view: WebView?,
        request: WebResourceRequest?,
        errorResponse: WebResourceResponse?,
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        // Resources answered with an HTTP status of 400 or above land here and clear the same
        // flags.
        Timber.e("WebView HTTP error: ${errorResponse?.statusCode} for URL: ${request?.url}")
        setIsLoading(false)
        setIsWebViewDoneLoading(false)
    }

    override fun onRenderProcessGone(
        view: WebView?,
        detail: RenderProcessGoneDetail?,
    ): Boolean {
        // Returning true tells the system the loss was handled, so the app process keeps running.
        // The dead view is detached and destroyed because it cannot be reused, and back navigation
        // is reported unavailable.
        setIsLoading(false)
        setIsWebViewDoneLoading(false)
        view?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        onCanGoBackChanged(false)
        return true
    }
}
