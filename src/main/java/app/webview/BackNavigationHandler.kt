/*
 * Steps back in the WebView's history while canGoBack is set; otherwise navigates back through the
 * router.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableState
import app.navigation.NavigationHandler
import app.navigation.Router

internal fun BackNavigationHandler(
    navigationHandler: NavigationHandler,
    canGoBack: MutableState<Boolean>,
    webViewRef: MutableState<WebView?>,
) {
    if (canGoBack.value) {
        // If the WebView reference is null, nothing happens and the router is not used.
        webViewRef.value?.goBack()
    } else {
        (navigationHandler as Router).navigateBack()
    }
}
