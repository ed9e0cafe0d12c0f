// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import android.view.View
import com.dordavel.channel.plugin.android.model.entity.Contact

/** The lounge's app messenger button. */
class LoungeAppButtonView {
    companion object {
        @JvmStatic
        fun a(contact: Contact, listener: OnIntegrationClickListener, view: View?) = listener.onIntegrationClick(contact)
    }
}
