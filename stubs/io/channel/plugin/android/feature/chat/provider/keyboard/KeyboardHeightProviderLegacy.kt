// Stand-in for the ChannelIO chat SDK's keyboard height provider (not served): a(provider) runs the task the
// SDK posted for it.
package io.channel.plugin.android.feature.chat.provider.keyboard

class KeyboardHeightProviderLegacy(@JvmField val postedTask: Runnable) {
    companion object {
        @JvmStatic
        fun a(provider: KeyboardHeightProviderLegacy) = provider.postedTask.run()
    }
}
