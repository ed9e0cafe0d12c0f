package app.tasks

import android.webkit.WebView

/**
 * A task on the web view [view]; [kind] picks its role. Kind 11 runs once the customer-account
 * login page has loaded: it hands the page's text (the login's JSON answer) to the page's
 * `JavaInterface.processHTML`, the app's script bridge.
 */
class LoginRedirectRunnable(private val view: WebView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            11 -> view.evaluateJavascript(
                "(function() { window.JavaInterface.processHTML(document.body.innerText); })();",
                null,
            )
            else -> throw IllegalStateException("LoginRedirectRunnable kind $kind is not written yet")
        }
    }
}
