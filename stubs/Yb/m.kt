// Stand-in for the Checkout Sheet Kit's checkout dialog (the kit is not on Maven Central), under its
// minified name: a dialog with a header, a progress bar (id 2131363682) and the checkout's web view.
// a is the checkout's URL, b what the dialog tells its opener (f runs when the checkout fails), b()
// the event processor of a new web view of this checkout, d() removes the web view, a(colour, view)
// shows a web view on the kit's background colour.
package Yb

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** What the checkout dialog tells its opener: [f] runs when the checkout fails. */
class CheckoutDialogCallbacks(val f: Function0<Unit>)

/** A checkout web view's events: its page's loading progress, in percent. */
class CheckoutWebViewEventProcessor(val onProgress: (Int) -> Unit)

class m(context: Context, val a: String, val b: CheckoutDialogCallbacks) : Dialog(context) {
    /** The dialog's header, which the checkout page can hide. */
    val header = TextView(context).apply { text = "Checkout" }

    private val container = FrameLayout(context)

    init {
        val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply {
            id = 2131363682
            max = 100
        }
        setContentView(
            LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                addView(header)
                addView(progressBar)
                addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            },
        )
    }

    /** The processor of a new web view of this checkout: its progress moves the dialog's bar. */
    fun b(): CheckoutWebViewEventProcessor = CheckoutWebViewEventProcessor { percent ->
        findViewById<ProgressBar>(2131363682).progress = percent
    }

    /** Removes the checkout's web view. */
    fun d() {
        container.removeAllViews()
    }

    /** Shows [webView] on [backgroundColor], as the kit's last checkout. */
    fun a(backgroundColor: Int, webView: WebView) {
        webView.setBackgroundColor(backgroundColor)
        container.addView(webView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        J9.b_2.entry = webView
        header.visibility = View.VISIBLE
    }
}
