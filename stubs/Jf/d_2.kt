// Stand-in for a merged runnable of the Checkout Sheet Kit (not on Maven Central) under its minified
// name; the code makes it in kind 2 only: the checkout dialog's header shown ([value] true) or hidden.
package Jf

import android.view.View

class d_2(private val dialog: Any?, private val value: Any?, private val kind: Int) : Runnable {
    override fun run() {
        (dialog as Yb.m).header.visibility = if (value as Boolean) View.VISIBLE else View.GONE
    }
}
