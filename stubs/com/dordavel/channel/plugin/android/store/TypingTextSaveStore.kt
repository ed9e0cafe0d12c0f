// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: the
// store of the texts being typed, one per chat; an entry (a2.b_2) pairs the chat's id (a) with its text (b).
package com.dordavel.channel.plugin.android.store

import a2.b_2

object TypingTextSaveStore {
    @JvmStatic
    fun keyOf(entry: b_2): String? = entry.a
}
