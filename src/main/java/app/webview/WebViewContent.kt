/*
 * Composable wrapper that stores the WebView body's settings and callbacks when it is constructed.
 * When invoked, it forwards all of them unchanged to owner.WebViewBody. Every invocation passes
 * the same stored values, so changing any setting means building a new instance. It adds no state
 * or logic of its own, and it must be invoked from a composable context.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.navigation.NavigationHandler
import app.ui.callbacks.UiLambda
import callbacks.ThankYouCallback

internal class WebViewContent(
    private val owner: WebViewFragment,
    private val url: String?,
    private val loadingOnStart: Boolean,
    private val delayLoadingHide: Boolean,
    private val restrictToHost: Boolean,
    private val navigationHandler: NavigationHandler,
    private val onTitleChanged: (String) -> Unit,
    private val onCanGoBackChanged: (Boolean) -> Unit,
    private val onCreated: (WebView) -> Unit,
    private val onMessage: UiLambda,
    private val onThankYou: ThankYouCallback,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        owner.WebViewBody(
            url = url,
            loadingOnStart = loadingOnStart,
            delayLoadingHide = delayLoadingHide,
            restrictToHost = restrictToHost,
            navigationHandler = navigationHandler,
            onTitleChanged = onTitleChanged,
            onCanGoBackChanged = onCanGoBackChanged,
            onCreated = onCreated,
            onMessage = onMessage,
            onThankYou = onThankYou,
            modifier = modifier,
        )
    }
}
