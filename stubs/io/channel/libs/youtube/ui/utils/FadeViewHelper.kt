// Stand-in for the YouTube player's view fader as the chat SDK repackages it (not served): a(helper) fades
// the target view out.
package io.channel.libs.youtube.ui.utils

import android.view.View

class FadeViewHelper(@JvmField val targetView: View, @JvmField val durationMillis: Long) {
    companion object {
        @JvmStatic
        fun a(helper: FadeViewHelper) {
            helper.targetView.animate().alpha(0f).setDuration(helper.durationMillis).start()
        }
    }
}
