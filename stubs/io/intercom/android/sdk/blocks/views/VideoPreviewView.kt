// Stand-in for the Intercom SDK's video preview block (not served): a(view) runs the task the SDK posted for it.
package io.intercom.android.sdk.blocks.views

class VideoPreviewView(@JvmField val postedTask: Runnable) {
    companion object {
        @JvmStatic
        fun a(view: VideoPreviewView) = view.postedTask.run()
    }
}
