// Stand-in for the ChannelIO chat SDK's BootConfig, under the package name the app uses; the SDK isn't
// served on Maven Central.
package com.dordavel.channel.plugin.android.open.config

class BootConfig private constructor(val pluginKey: String) {
    companion object {
        @JvmStatic
        fun create(pluginKey: String): BootConfig = BootConfig(pluginKey)
    }
}
