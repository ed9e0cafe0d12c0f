// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package com.dordavel.channel.plugin.android.activity.base.navigation

import android.view.View

/** The chat screens' navigation bar: a tap on one of its [Button]s goes to [onButtonClick]. */
class GlobalNavigation(private val onButtonClick: (Button) -> Unit) {
    /** One button of the bar, by its [id]. */
    class Button(val id: String)

    companion object {
        /** A tap on [button] of [navigation]. */
        @JvmStatic
        fun e(navigation: GlobalNavigation, button: Button, view: View?) = navigation.onButtonClick(button)
    }
}
