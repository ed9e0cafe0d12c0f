/*
 * Routes checkout errors to UI callbacks on the main thread. Every callback defaults to a no-op,
 * so callers pass only the ones they need. reportError posts its work to the main looper. There it
 * shows the header, hides the progress bar and closes the checkout dialog with the error's text.
 */
package app.checkout.events

import android.os.Handler
import android.os.Looper

internal class CheckoutEventHandler(
    private val eventProcessor: BasketUiState,
    private val toggleHeader: (isVisible: Boolean) -> Unit = {},
    private val closeCheckoutDialogWithError: (errorMessage: CharSequence) -> Unit = {},
    private val setProgressBarVisibility: (isVisible: Boolean) -> Unit = {},
    internal val updateProgressBarPercentage: (percentage: Int) -> Unit = {},
) {
    internal fun reportError(error: JsResultCallback) {
        // The work is posted even when the caller is already on the main thread, so it runs later,
        // not inline.
        runOnMainThread {
            toggleHeader(true)
            setProgressBarVisibility(false)
            closeCheckoutDialogWithError(error.toString())
        }
    }

    companion object {
        @JvmStatic
        fun runOnMainThread(action: () -> Unit) {
            // Each call builds a new Handler on the main looper, and the action runs on a later
            // pass of the main loop.
            Handler(Looper.getMainLooper())
                .post(Runnable {
                    action()
                })
        }
    }

    /** Receives the checkout page's events, on the main thread. */
    internal var eventCallback: (CheckoutEvent) -> Unit = {}

    /** Answers the checkout page's permission requests; the web view's default denies them. */
    internal var permissionDelegate: android.webkit.WebChromeClient = android.webkit.WebChromeClient()
}
