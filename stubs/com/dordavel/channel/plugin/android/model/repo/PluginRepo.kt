// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the plugin answer of a boot, with the booted user.
package com.dordavel.channel.plugin.android.model.repo

import com.dordavel.channel.plugin.android.open.model.User

class PluginRepo(private val user: User? = null) {
    fun getUser(): User? = user
}
