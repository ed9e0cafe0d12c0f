// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses: the
// message text view shows only the blocks that hold some text.
package com.dordavel.channel.plugin.android.view.layout.message

import com.dordavel.channel.plugin.android.model.rest.Block

object TextMessageView {
    @JvmStatic
    fun filterBlock(block: Block): Boolean = !block.value.isNullOrBlank()
}
