// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: the
// popup store counts a popup as updated when it is a different message.
package com.dordavel.channel.plugin.android.store

import io.channel.plugin.android.model.etc.PopupMessage

object PopupStore {
    @JvmStatic
    fun isUpdated(oldValue: PopupMessage?, newValue: PopupMessage?): Boolean = oldValue != newValue
}
