/*
 * Shows a web page in a Compose screen that the fragment hosts, with a navigation bar above a
 * WebView. Fragment arguments supply the URL, title and display flags. The lifecycle callbacks
 * register a result launcher that syncs the cart after an OK result, close the screen when no URL
 * is given, and open an API error screen when the config status is not a success code. The
 * composable screen keeps the WebView, page title and back flag in remembered state, fed by
 * callbacks from the body's WebViewClient. It sends page-script messages to the view model as cart
 * JSON.
 */
package app.webview

import base.BaseFragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.navigation.ProductActionHandler
import config.VennConfig
import app.navigation.Router
import navigation.Navigator
import app.support.ApiError
import locals.LocalThemeConfig
import loading.LoadingIndicator
import app.ui.NavigationBackButton
import app.ui.NavigationBar
import app.util.Constants
import com.google.gson.Gson
import com.dorravex.android.R
import com.dorravex.android.feature.webview.WebViewViewModel
import com.dorravex.model.shared.ShopifyWebCart
import com.dorravex.model.theme.navbar.NavigationBarTheme
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WebViewFragment: BaseFragment() {

    @Inject lateinit var router: Router
    @Inject lateinit var config: VennConfig
    @Inject lateinit var clickHandler: ProductActionHandler
    internal val viewModel: WebViewViewModel by viewModels()

    private val webUrl: String? by lazy { arguments?.getString(WEB_URL) }
    private val pageTitle: String? by lazy { arguments?.getString(TITLE) }
    /**
     * Bundle.getBoolean returns false for a missing key, so the true default here and on
     * showProgress applies only when the fragment has no arguments at all.
     */
    private val showBackButton: Boolean by lazy { arguments?.getBoolean(SHOW_BACK_BUTTON) ?: true }
    private val userAgent: String? by lazy { arguments?.getString(USER_AGENT) }
    private val isRefreshing: Boolean by lazy { arguments?.getBoolean(IS_REFRESHING) ?: false }
    private val hideNavigationBar: Boolean by lazy { arguments?.getBoolean(HIDE_NAVIGATION_BAR) ?: false }
    private val showProgress: Boolean by lazy { arguments?.getBoolean(SHOW_PROGRESS) ?: true }
    /**
     * Bundle.getInt returns 0 for a missing key, so this is null only without arguments, and 0
     * when arguments exist but lack the key.
     */
    private val containerId: Int? by lazy { arguments?.getInt(CONTAINER_ID) }

    override fun shouldShowNavigationBar(): Boolean = !hideNavigationBar
    override fun getScreenName(): String = "web_view"

    private lateinit var launcher: ActivityResultLauncher<Intent>

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hands the argument's container id to the inherited hostContainerId field before the
        // launcher is set up.
        hostContainerId = containerId
        // The launcher is registered in onAttach because a fragment must register for results
        // before it reaches the created state; onDetach unregisters it.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The cart syncs only after an OK result with a logged-in user; the back stack is
                // popped only if the refreshing flag is also set.
                if (it.resultCode == Activity.RESULT_OK) {
                    val loggedIn = viewModel.isLoggedIn()
                    if (loggedIn) {
                        viewModel.syncCart()
                        if (isRefreshing) {
                            router.popBackStack()
                        }
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // webUrl is null when arguments are missing or lack the WEB_URL key; the screen is then
        // reset and asked to close.
        if (webUrl == null) {
            Timber.e("WebViewFragment requires a webUrl argument")
            try {
                viewModel.resetState()
                // closeScreen runs on the IO dispatcher in the view model's scope, so it is tied
                // to the view model's lifetime rather than the fragment's.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.closeScreen()
                }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * orEmpty turns a missing URL or title into an empty string before either reaches the
     * composable.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            WebViewScreen(
                owner = this@WebViewFragment,
                url = webUrl.orEmpty(),
                title = pageTitle.orEmpty(),
                viewModel = viewModel,
                navigationHandler = router,
                config = config,
                theme = clickHandler,
                showToolbar = true,
                showBackButton = showBackButton,
                showLoading = showProgress,
                allowRedirect = true,
                onThankYou = { router.popBackStack() },
            )()
        }
    }

    override fun onDestroy() {
        // Both onDestroy and onDetach reset the view model state, so it is cleared whichever
        // callback comes first.
        viewModel.resetState()
        super.onDestroy()
    }

    override fun onDetach() {
        launcher.unregister()
        viewModel.resetState()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing apiConfig gives a null status, which is checked against the success codes in
        // the same way as any other value.
        lifecycleScope.launch(Dispatchers.Main) {
            val apiStatus = config.apiConfig?.apiStatus
            if (apiStatus !in Constants.API_SUCCESS_CODES) {
                router.navigate(com.dorravex.android.feature.webview.WebViewFragmentDirections.toApiError(ApiError.CONFIG))
            }
        }
    }

    /** The page script's add-to-cart body [rawJson] into [viewModel]'s basket (UiLambda case 10). */
    internal fun syncCart(rawJson: String, viewModel: WebViewViewModel) = viewModel.syncCart(rawJson)

    /**
     * Parses the page's JSON into a ShopifyWebCart and passes it to the view model's cart sync;
     * malformed JSON throws, gets logged, and leaves the cart untouched.
     */
    private fun WebViewViewModel.syncCart(rawJson: String) {
        try {
            val maybeCart = Gson().fromJson(rawJson, ShopifyWebCart::class.java)
            syncCart(maybeCart)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Composable
    private fun webViewBody(
        url: String,
        loading: Boolean,
        loadingOnStart: Boolean,
        restrictToHost: Boolean,
        navigator: Navigator,
        onTitleChanged: (String) -> Unit,
        onWebViewCreated: (WebView) -> Unit,
        onCanGoBackChanged: (Boolean) -> Unit,
        onMessage: (String) -> Unit,
        thankYouAction: () -> Unit,
        loadingIndicator: @Composable () -> Unit,
    ) {
        // Only webViewScreenVisible decides whether the indicator shows. loadingState decides
        // whether later page starts turn it back on.
        var webViewScreenVisible by remember { mutableStateOf(true) }
        // Trace: both start true, so the first page start shows the indicator. On finish,
        // loadingState becomes loadingOnStart; with false, later navigations never show it again.
        var loadingState by remember { mutableStateOf(true) }
        Box(modifier = Modifier.fillMaxSize()) {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.apply {
                            javaScriptEnabled = true
                            // An absent user agent argument, or the literal string "null", sets
                            // null, and WebSettings then uses the system default agent.
                            userAgentString = if (this@WebViewFragment.userAgent != "null") this@WebViewFragment.userAgent else null
                        }
                        val cookieManager = CookieManager.getInstance()
                        cookieManager.setAcceptCookie(true)
                        // Third-party cookies are enabled per WebView instance, so the setting is
                        // applied to this one before it loads.
                        cookieManager.setAcceptThirdPartyCookies(this, true)
                        // The page's bridge, as WebViewFactory registers it: its messages (its
                        // add-to-cart bodies) go to onMessage.
                        addJavascriptInterface(JavaScriptBridge(viewModel, onMessage), "JavaInterface")
                        webViewClient = object : WebViewClient() {
                            // As VennWebViewClient: without restrictToHost, a link off the store's
                            // website opens outside the app.
                            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                                val link = request.url.toString()
                                // Returning false lets the WebView load the link itself. When
                                // restrictToHost is false and the URL lacks the website string,
                                // the router opens the link externally and true cancels the in-app
                                // load.
                                if (restrictToHost || link.contains(view.context.getString(R.string.website))) return false
                                navigator.router.openExternalUrl(link)
                                return true
                            }

                            override fun onPageStarted(view: WebView, pageUrl: String?, favicon: Bitmap?) {
                                webViewScreenVisible = loadingState
                            }

                            override fun onPageFinished(view: WebView, pageUrl: String?) {
                                // Every finished page hides the indicator and reports the new
                                // title and whether the WebView can go back.
                                webViewScreenVisible = false
                                loadingState = loadingOnStart
                                onTitleChanged(view.title.orEmpty())
                                onCanGoBackChanged(view.canGoBack())
                                // Any finished URL containing thank_you fires thankYouAction, once
                                // for each such page that finishes.
                                if (pageUrl?.contains("thank_you") == true) thankYouAction()
                            }
                        }
                        // The reference is handed out before loadUrl, so back handling and the
                        // login reload can reach the WebView as soon as it exists.
                        onWebViewCreated(this)
                        loadUrl(url)
                    }
                },
                modifier = Modifier.fillMaxSize(),
            )

            // The indicator shows only when the caller allows progress and the current page is
            // still loading.
            if (webViewScreenVisible && loading) {
                loadingIndicator()
            }
        }
    }

    @Composable
    fun webViewScreen(
        url: String,
        title: String?,
        viewModel: WebViewViewModel,
        navigator: Navigator,
        config: VennConfig,
        clickHandler: ProductActionHandler,
        showProgress: Boolean,
        loadingOnStart: Boolean,
        restrictToHost: Boolean,
        hideBackButton: Boolean,
        thankYouAction: () -> Unit,
    ) {
        val webViewTheme = LocalThemeConfig.current.webViewTheme

        // The page-reported title is shown only when no title was passed in.
        var currentTitle by remember { mutableStateOf("") }
        var cartSynced by remember { mutableStateOf(false) }
        // Null until the AndroidView factory runs, so back presses before then do nothing and a
        // login reload waits for it.
        val webView = remember { mutableStateOf<WebView?>(null) }
        var canGoBack by remember { mutableStateOf(false) }
        val uiState by viewModel.uiState.collectAsState()
        var loginHandled by remember { mutableStateOf(false) }

        // Keyed on the event, so each new event navigates once and is then cleared through
        // onNavigationHandled.
        LaunchedEffect(uiState.navigationEvent) {
            uiState.navigationEvent?.let { navigator.navigate(it); viewModel.onNavigationHandled() }
        }

        // Enabled only while canGoBack is true, which is refreshed on each page finish; otherwise
        // system back falls through to the host's normal handling.
        BackHandler(enabled = canGoBack) {
            webView.value?.goBack()
        }

        // A pending e-mail login reloads the page with fresh cookies, once
        if (uiState.emailLoginData != null && !loginHandled && webView.value != null) {
            // If the login data has no uri, loginHandled stays false and the check runs again on
            // the next recomposition.
            uiState.emailLoginData?.uri?.let { uri ->
                val cookieManager = CookieManager.getInstance()
                // Existing cookies are cleared and flushed before the login uri loads, so the
                // reloaded page starts from the new session.
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
                webView.value?.loadUrl(uri)
                loginHandled = true
            }
        }

        Column {
            // Falls back to a white bar when the theme defines no navigation bar.
            val navBarTheme =
                webViewTheme?.navigationBar ?: NavigationBarTheme(backgroundColor = "#FFFFFF")

            NavigationBar(
                theme = navBarTheme,
                clickHandler = clickHandler,
                onBackClick = {
                    if (canGoBack) webView.value?.goBack() else navigator.back()
                },
                leadingContent = if (!webViewTheme?.navigationBar?.options?.leading.isNullOrEmpty() || hideBackButton) {
                    null
                } else {
                    {
                        NavigationBackButton(
                            theme = webViewTheme,
                            onClick = {
                                if (canGoBack) webView.value?.goBack() else navigator.back()
                            },
                        )
                    }
                },
                trailingContent = if (!webViewTheme?.navigationBar?.options?.leading.isNullOrEmpty() || hideBackButton) {
                    null
                } else {
                    {}
                },
                titleContent = {
                    Text(text = title ?: currentTitle)
                },
            )

            // Each callback writes into the remembered state above, which is how the title, back
            // flag and WebView reference reach the navigation bar and back handler.
            webViewBody(
                url = url,
                loading = showProgress,
                loadingOnStart = loadingOnStart,
                restrictToHost = restrictToHost,
                navigator = navigator,
                onTitleChanged = { currentTitle = it },
                onWebViewCreated = { webView.value = it },
                onCanGoBackChanged = { canGoBack = it },
                onMessage = { message ->
                    cartSynced = true
                    viewModel.syncCart(message)
                },
                thankYouAction = thankYouAction,
                loadingIndicator = { LoadingIndicator(config = config) },
            )
        }
    }
}
