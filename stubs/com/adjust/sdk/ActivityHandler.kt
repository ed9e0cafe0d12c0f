// Stand-in for the Adjust SDK's activity handler (not served): b(handler) runs the task the SDK posted for it.
package com.adjust.sdk

class ActivityHandler(@JvmField val postedTask: Runnable) {
    companion object {
        @JvmStatic
        fun b(handler: ActivityHandler) = handler.postedTask.run()
    }
}
