// Stand-in for the ChannelIO chat SDK's Instagram view (not served): f(view) runs the task the SDK posted for it.
package com.dordavel.channel.plugin.android.view.integrations.instagram

class InstagramView(@JvmField val postedTask: Runnable) {
    companion object {
        @JvmStatic
        fun f(view: InstagramView) = view.postedTask.run()
    }
}
