// Stand-in for the Intercom SDK (not served on Maven Central): only what the app's click listener
// (ui.viewclick.ViewClickListener) calls.
package io.intercom.android.sdk.activities

import android.view.View

/** Intercom's carousel screen: a tap on its close button goes to the handler the SDK gave it. */
class IntercomCarouselActivity(private val onClose: () -> Unit) {
    companion object {
        @JvmStatic
        fun f0(activity: IntercomCarouselActivity, clicked: View?) = activity.onClose()
    }
}
