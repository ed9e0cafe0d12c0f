// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.chat.view.viewholder

import android.view.View
import io.channel.plugin.android.model.api.AlfReference

/** A host message's text; a tap on one of its references goes to [onReferenceClick]. */
class HostMessageTextView(private val onReferenceClick: (AlfReference) -> Unit) {
    companion object {
        @JvmStatic
        fun f(textView: HostMessageTextView, reference: AlfReference, view: View?) = textView.onReferenceClick(reference)
    }
}
