// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: a
// block of a message's text, of a type ("text", "code", "bullets" …) and with its value.
package com.dordavel.channel.plugin.android.model.rest

import android.text.SpannableString

class Block(@JvmField val type: String?, @JvmField val value: String?) {
    /** The block's text as a span-able message. */
    fun getFormattedSpanMessage(): CharSequence = SpannableString(value.orEmpty())
}
