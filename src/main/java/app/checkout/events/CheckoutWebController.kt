package app.checkout.events

import android.webkit.WebView

/** A checkout page's web view, kept to be shown again. */
class WebViewHolder(@JvmField val webView: WebView)

/** The checkout web view kept for reuse: one at a time, the one it replaces is destroyed. */
object CheckoutWebController {
    @JvmField
    var activeHolder: WebViewHolder? = null
}
