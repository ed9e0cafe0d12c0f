/*
 * Exposes two methods to page JavaScript. Raw messages go to the supplied callback. An HTML string
 * is decoded as an email login response, and its data is passed to the view model's login.
 */
package app.webview

import android.webkit.JavascriptInterface
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.api.login.EmailLoginResponse
import kotlinx.serialization.json.Json
import timber.log.Timber

internal class JavaScriptBridge(
    private val viewModel: WebViewViewModel,
    private val onMessageReceived: (String) -> Any?,
) {
    @JavascriptInterface
    fun postMessage(message: String?) {
        if (message != null) {
            onMessageReceived(message)
        }
    }

    @JavascriptInterface
    fun processHTML(html: String?) {
        try {
            if (html != null) {
                // The configurer makes decoding skip JSON keys the response model does not
                // declare.
                val json = Json(Json.Default, JsonConfigurer)
                val emailLoginModel = json.decodeFromString(EmailLoginResponse.serializer(), html)
                viewModel.login(emailLoginModel.data)
            }
        } catch (exception: Exception) {
            // Any decoding failure is logged and still calls login, with null data.
            Timber.e(exception)
            viewModel.login(data = null)
        }
    }
}
