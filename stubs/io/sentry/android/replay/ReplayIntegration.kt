// Stand-in for Sentry's session replay integration (sentry-android-replay isn't served): c the options, d the
// scopes that replays are sent to and cache the current replay's frames. d(id) drops the folders of other
// replays than the current and the unfinished one; a0(bitmap) keeps a recorded screenshot as a frame.
package io.sentry.android.replay

import android.graphics.Bitmap
import io.sentry.IScopes
import io.sentry.SentryOptions
import io.sentry.util.FileUtils
import java.io.File

class ReplayIntegration {
    @JvmField var c: SentryOptions? = null
    @JvmField var d: IScopes? = null
    @JvmField var cache: h_2? = null

    /** cleanupReplays(unfinishedReplayId) */
    fun d(unfinishedReplayId: String) {
        val keep = listOfNotNull(cache?.replayId?.toString(), unfinishedReplayId.ifEmpty { null }).map { "replay_$it" }
        File(c?.cacheDirPath ?: return).listFiles()
            ?.filter { it.name.startsWith("replay_") && it.name !in keep }
            ?.forEach { FileUtils.deleteRecursively(it) }
    }

    /** onScreenshotRecorded(bitmap) */
    fun a0(bitmap: Bitmap) {
        cache?.addFrame(bitmap, System.currentTimeMillis())
    }
}
