// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a profile field, by its name.
package io.channel.plugin.android.model.entity

class ProfileEntity(private val name: String? = null) {
    fun getName(): String? = name
}
