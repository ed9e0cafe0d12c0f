// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// the SDK's lifecycle controller, whose timer ticks it keeps.
package com.dordavel.channel.plugin.android.global

class LifecycleController {
    var lastTick: Long? = null
        private set

    companion object {
        @JvmStatic
        fun onTimerTick(controller: LifecycleController, tick: Long) {
            controller.lastTick = tick
        }
    }
}
