// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.feature.lounge.screens.settings.view

import android.view.View

/** The lounge settings' header: a tap goes to [onHeaderClick] with the header's [State]. */
class SettingsHeaderView(private val onHeaderClick: (State) -> Unit) {
    /** What the header shows: the user's [name]. */
    data class State(val name: String?)

    companion object {
        @JvmStatic
        fun a(header: SettingsHeaderView, state: State, view: View?) = header.onHeaderClick(state)
    }
}
