package navigation

import app.navigation.Router

/** [url] in the in-app web view titled [title], over the current screen. */
fun openWebView(router: Router, url: String, title: String?) = router.openWebPage(url, title)
