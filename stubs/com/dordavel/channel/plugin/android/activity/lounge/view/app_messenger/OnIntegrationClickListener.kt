// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.lounge.view.app_messenger

import com.dordavel.channel.plugin.android.model.entity.Contact

/** A tap on an app messenger's button (WhatsApp, Instagram …) with its [Contact]. */
fun interface OnIntegrationClickListener {
    fun onIntegrationClick(contact: Contact)
}
