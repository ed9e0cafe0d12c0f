/*
 * Composable wrapper that stores the screen's arguments when it is constructed. When invoked, it
 * forwards all of them to owner.WebViewScreen, with config passed as vennConfig and every other
 * argument under its own name. Each invocation reuses the stored values, so different arguments
 * need a new instance. It adds no behaviour beyond the forwarding call.
 */
package app.webview

import androidx.compose.runtime.Composable
import config.VennConfig
import app.navigation.NavigationHandler
import app.navigation.ProductActionHandler
import com.dorravex.android.feature.webview.WebViewViewModel
import callbacks.ThankYouCallback

internal class WebViewScreen(
    private val owner: WebViewFragment,
    private val url: String,
    private val title: String,
    private val viewModel: WebViewViewModel,
    private val navigationHandler: NavigationHandler,
    private val config: VennConfig,
    private val theme: ProductActionHandler,
    private val showToolbar: Boolean,
    private val showBackButton: Boolean,
    private val showLoading: Boolean,
    private val allowRedirect: Boolean,
    private val onThankYou: ThankYouCallback,
) {
    @Composable
    operator fun invoke() {
        owner.WebViewScreen(
            url = url,
            title = title,
            viewModel = viewModel,
            navigationHandler = navigationHandler,
            vennConfig = config,
            theme = theme,
            showToolbar = showToolbar,
            showBackButton = showBackButton,
            showLoading = showLoading,
            allowRedirect = allowRedirect,
            onThankYou = onThankYou,
        )
    }
}
