package app.webview

// The argument keys of WebViewFragment's bundle (the Router's web view opener sets them).

/** The page to open. */
const val WEB_URL = "WEB_URL"

/** The bar's title; without one the page's own title shows. */
const val TITLE = "TITLE"

/** Whether the bar shows a back button. */
const val SHOW_BACK_BUTTON = "SHOW_BACK_BUTTON"

/** A user agent for the page's requests in place of the WebView's own. */
const val USER_AGENT = "USER_AGENT"

/** Whether in-page loads show the loading indicator too, and the screen closes after a checkout. */
const val IS_REFRESHING = "IS_REFRESHING"

/** Whether the app's tab bar is hidden under the web view. */
const val HIDE_NAVIGATION_BAR = "HIDE_NAVIGATION_BAR"

/** Whether the loading indicator shows while the page loads. */
const val SHOW_PROGRESS = "SHOW_PROGRESS"

/** The container view that the screen is shown in. */
const val CONTAINER_ID = "CONTAINER_ID"
