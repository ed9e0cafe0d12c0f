// Stand-in for the Intercom SDK's realtime (Nexus) client wrapper (not served): b(wrapper) runs the task the SDK
// posted for it.
package io.intercom.android.sdk

class NexusWrapper(@JvmField val postedTask: Runnable) {
    companion object {
        @JvmStatic
        fun b(wrapper: NexusWrapper) = wrapper.postedTask.run()
    }
}
