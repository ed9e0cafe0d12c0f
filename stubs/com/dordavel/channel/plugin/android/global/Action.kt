// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the global action bus's hand-off of an action type to the subscriber waiting for it.
package com.dordavel.channel.plugin.android.global

import com.dordavel.channel.plugin.android.enumerate.ActionType
import com.dordavel.channel.plugin.android.network.RestSubscriber

object Action {
    @JvmStatic
    fun handleActionType(subscriber: RestSubscriber, type: ActionType) {
        subscriber.actions.add(type)
    }
}
