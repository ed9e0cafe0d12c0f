// Adapter: ExoPlayer 2's time bar as the chat SDK repackages it, around media3's DefaultTimeBar (media3-ui, a
// dependency): a(bar) is the bar's delayed end of scrubbing, stopScrubbing(false) (private: by reflection).
package com.dordavel.com.google.android.exoplayer2.ui

class DefaultTimeBar(@JvmField val bar: androidx.media3.ui.DefaultTimeBar) {
    companion object {
        @JvmStatic
        fun a(bar: DefaultTimeBar) {
            androidx.media3.ui.DefaultTimeBar::class.java.getDeclaredMethod("stopScrubbing", Boolean::class.java)
                .apply { isAccessible = true }.invoke(bar.bar, false)
        }
    }
}
