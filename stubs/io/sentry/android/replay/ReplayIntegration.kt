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
        val current = cache?.replayId?.toString()
        File(c?.cacheDirPath ?: return).listFiles()?.forEach { dir ->
            val name = dir.name
            if (name.startsWith("replay_") && !name.contains(current ?: "\u0000") &&
                (unfinishedReplayId.isEmpty() || !name.contains(unfinishedReplayId))
            ) FileUtils.deleteRecursively(dir)
        }
    }

    /** onScreenshotRecorded(bitmap) */
    fun a0(bitmap: Bitmap) {
        cache?.addFrame(bitmap, System.currentTimeMillis())
    }
}
