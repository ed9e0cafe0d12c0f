// Stand-in for the Checkout Sheet Kit's web view cache (the kit is not on Maven Central), under its
// minified name: the checkout web view shown last; k() stops its loading and drops it, as after a
// failed checkout.
package J9

import android.webkit.WebView

object b_2 {
    @JvmStatic
    var entry: WebView? = null

    @JvmStatic
    fun k() {
        entry?.stopLoading()
        entry = null
    }
}
