// Stand-in for Sentry session replay's frame cache (sentry-android-replay isn't served): the folder
// "replay_<id>" in the options' cache folder (A(), null without one) and its frames h; a screenshot is
// kept there as "<timestamp>.jpg".
package io.sentry.android.replay

import android.graphics.Bitmap
import io.sentry.SentryOptions
import io.sentry.protocol.t_2
import java.io.File

class h_2(@JvmField val options: SentryOptions, @JvmField val replayId: t_2, @JvmField val config: p_2) {
    @JvmField val h: MutableList<i_2> = ArrayList()

    /** The replay's cache folder, made when missing. */
    fun A(): File? = options.cacheDirPath?.takeIf { it.isNotEmpty() }
        ?.let { File(it, "replay_$replayId").apply { mkdirs() } }

    fun addFrame(file: File, timestamp: Long) {
        h.add(i_2(file, timestamp))
    }

    fun addFrame(bitmap: Bitmap, timestamp: Long) {
        val file = File(A() ?: return, "$timestamp.jpg")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        addFrame(file, timestamp)
    }
}
