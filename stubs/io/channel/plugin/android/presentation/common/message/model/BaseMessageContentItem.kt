// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app
// uses: only what the app's click listener (app.clicks.ListenerResolver) calls.
package io.channel.plugin.android.presentation.common.message.model

/** One content item of a message, by its [id]. */
open class BaseMessageContentItem(val id: String)
