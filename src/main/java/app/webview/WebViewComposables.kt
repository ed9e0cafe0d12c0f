/*
 * Two composables build the web view screen on WebViewFragment. WebViewScreen collects the view
 * model's state, passes its navigation events to the router's navigator, and draws the bar when
 * showToolbar is set. The page's title, back-history and WebView callbacks write to remembered
 * state, which the bar and the back handling then read. WebViewBody holds the loading state that
 * the remembered WebViewFactory gets, and lays the loading indicator over the page while that
 * state is true.
 */
package app.webview

import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.navigation.NavigationHandler
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.ui.NavigationBackButton
import app.ui.NavigationBar
import app.ui.callbacks.UiLambda
import callbacks.ThankYouCallback
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.theme.navbar.NavigationBarTheme
import config.VennConfig
import loading.LoadingIndicator
import locals.LocalThemeConfig

// The web view screen as WebViewScreen and WebViewContent draw it: the bar over the page, and the
// page in a WebView that WebViewFactory builds (headers, script bridge and VennWebViewClient).

/** The bar (when [showToolbar]) over the page at [url]; the page's script messages go to UiLambda case 10. */
@Composable
internal fun WebViewFragment.WebViewScreen(
    url: String,
    title: String,
    viewModel: WebViewViewModel,
    navigationHandler: NavigationHandler,
    vennConfig: VennConfig,
    theme: ProductActionHandler,
    showToolbar: Boolean,
    showBackButton: Boolean,
    showLoading: Boolean,
    allowRedirect: Boolean,
    onThankYou: ThankYouCallback,
) {
    // This may be null; the bar then falls back to a white NavigationBarTheme.
    val webViewTheme = LocalThemeConfig.current.webViewTheme
    // Set by onTitleChanged, and shown in the bar only when the given title is empty.
    val currentTitle = remember { mutableStateOf("") }
    // Set by onCanGoBackChanged; it enables the BackHandler below, so system back reaches
    // BackNavigationHandler only while this is true.
    val canGoBack = remember { mutableStateOf(false) }
    // Set by onCreated once the WebView exists, so BackNavigationHandler can act on the live view;
    // it stays null until then.
    val webViewRef = remember { mutableStateOf<WebView?>(null) }
    // Set once a cart request has been synced or a dismiss handled; later messages are ignored.
    val messageHandled = remember { mutableStateOf(false) }
    // Each new state recomposes the screen, and a changed navigationEvent restarts the effect
    // below.
    val uiState by viewModel.uiState.collectAsState()
    val router = navigationHandler as Router

    // This is keyed on the event, so each new event navigates once, and the view model is then
    // told it was handled.
    LaunchedEffect(uiState.navigationEvent) {
        uiState.navigationEvent?.let {
            router.navigator.navigate(it)
            viewModel.onNavigationHandled()
        }
    }
    // While disabled, back presses fall through to the default handling.
    BackHandler(enabled = canGoBack.value) {
        BackNavigationHandler(navigationHandler, canGoBack, webViewRef)
    }

    Column {
        if (showToolbar) {
            // The bar's back click and the optional leading button both go through
            // BackNavigationHandler, the same path as the system back handler.
            NavigationBar(
                theme = webViewTheme?.navigationBar ?: NavigationBarTheme(backgroundColor = "#FFFFFF"),
                clickHandler = theme,
                onBackClick = { BackNavigationHandler(navigationHandler, canGoBack, webViewRef) },
                leadingContent = if (showBackButton) {
                    { NavigationBackButton(theme = webViewTheme, onClick = { BackNavigationHandler(navigationHandler, canGoBack, webViewRef) }) }
                } else {
                    null
                },
                trailingContent = null,
                titleContent = { Text(text = title.ifEmpty { currentTitle.value }) },
            )
        }
        // allowRedirect is passed on as restrictToHost, and the loading indicator is never held
        // back after the page loads (delayLoadingHide false).
        WebViewContent(
            owner = this@WebViewScreen,
            url = url,
            loadingOnStart = showLoading,
            delayLoadingHide = false,
            restrictToHost = allowRedirect,
            navigationHandler = navigationHandler,
            onTitleChanged = { currentTitle.value = it },
            onCanGoBackChanged = { canGoBack.value = it },
            onCreated = { webViewRef.value = it },
            onMessage = UiLambda(this@WebViewScreen, router, viewModel, messageHandled, 10),
            onThankYou = onThankYou,
            modifier = Modifier.fillMaxSize(),
        )()
    }
}

/** The page in a WebView from [WebViewFactory], with the loading indicator over it while it loads. */
@Composable
internal fun WebViewFragment.WebViewBody(
    url: String?,
    loadingOnStart: Boolean,
    delayLoadingHide: Boolean,
    restrictToHost: Boolean,
    navigationHandler: NavigationHandler,
    onTitleChanged: (String) -> Unit,
    onCanGoBackChanged: (Boolean) -> Unit,
    onCreated: (WebView) -> Unit,
    onMessage: UiLambda,
    onThankYou: ThankYouCallback,
    modifier: Modifier,
) {
    // This starts at loadingOnStart, and the same state object goes to the factory; the indicator
    // below shows while it is true.
    val loadingState = remember { mutableStateOf(loadingOnStart) }
    // This starts true and is handed to the factory only; nothing in this body reads it.
    val webViewState = remember { mutableStateOf(true) }
    Box(modifier = modifier) {
        AndroidView(
            factory = remember {
                WebViewFactory(
                    owner = this@WebViewBody,
                    url = url,
                    loadingOnStart = loadingOnStart,
                    restrictToHost = restrictToHost,
                    delayLoadingHide = delayLoadingHide,
                    navigationHandler = navigationHandler,
                    onTitleChanged = onTitleChanged,
                    onCanGoBackChanged = onCanGoBackChanged,
                    onMessage = onMessage,
                    onThankYou = onThankYou,
                    onCreated = onCreated,
                    loadingState = loadingState,
                    webViewState = webViewState,
                )
            },
            modifier = Modifier.fillMaxSize(),
        )
        // Drawn after the AndroidView in the Box, so the indicator sits on top of the page.
        if (loadingState.value) {
            LoadingIndicator(config = config)
        }
    }
}
