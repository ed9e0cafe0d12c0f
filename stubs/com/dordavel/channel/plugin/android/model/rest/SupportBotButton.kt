// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a support-bot button of a message.
package com.dordavel.channel.plugin.android.model.rest

class SupportBotButton(val title: String? = null)
