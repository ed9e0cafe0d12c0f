// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.feature.lounge.screens.home.view

import android.view.View
import com.dordavel.channel.plugin.android.model.rest.AppWidgetInstallation

/** The lounge's app widgets: a tap opens the tapped widget through [onWidgetClick]. */
class AppWidgetsView(private val onWidgetClick: (AppWidgetInstallation) -> Unit) {
    companion object {
        @JvmStatic
        fun a(view: AppWidgetsView, installation: AppWidgetInstallation, clicked: View?) = view.onWidgetClick(installation)
    }
}
