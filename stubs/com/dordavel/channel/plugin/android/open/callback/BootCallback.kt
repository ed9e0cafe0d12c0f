// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the callback of a boot.
package com.dordavel.channel.plugin.android.open.callback

import com.dordavel.channel.plugin.android.open.enumerate.BootStatus
import com.dordavel.channel.plugin.android.open.model.User

interface BootCallback {
    fun onComplete(status: BootStatus, user: User?)
}
