// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a subscriber of the SDK's REST calls; it keeps the action types handed to it.
package com.dordavel.channel.plugin.android.network

import com.dordavel.channel.plugin.android.enumerate.ActionType

open class RestSubscriber {
    val actions: MutableList<ActionType> = mutableListOf()
}
