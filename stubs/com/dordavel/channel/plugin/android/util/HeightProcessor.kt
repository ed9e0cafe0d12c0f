// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the keyboard height processor: a subscriber gets the height it knows.
package com.dordavel.channel.plugin.android.util

import com.dordavel.rx.Emitter

class HeightProcessor(var height: Int = 0) {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun subscribeHeight(processor: HeightProcessor, emitter: Emitter<*>) {
            (emitter as Emitter<Int>).onNext(processor.height)
        }
    }
}
