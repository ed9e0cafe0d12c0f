// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: the
// message text view shows only the blocks that hold some text.
package com.dordavel.channel.plugin.android.view.layout.message

import com.dordavel.channel.plugin.android.model.rest.Block

object TextMessageView {
    @JvmStatic
    fun filterBlock(block: Block): Boolean = !block.value.isNullOrBlank()

    /** The message text without its trailing white space (a guess from the call: the text is all it gets). */
    @JvmStatic
    fun d(text: android.text.SpannableStringBuilder) {
        while (text.isNotEmpty() && text.last().isWhitespace()) text.delete(text.length - 1, text.length)
    }
}
