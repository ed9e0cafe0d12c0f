// Stand-in for the Checkout Sheet Kit's checkout web view (the kit is not on Maven Central), under its
// minified name: a plain web view that tells its event processor of its page's loading progress.
package Yb

import android.content.Context
import android.webkit.WebChromeClient
import android.webkit.WebView

class f0(context: Context) : WebView(context) {
    fun setEventProcessor(processor: CheckoutWebViewEventProcessor) {
        webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                processor.onProgress(newProgress)
            }
        }
    }
}
