// Stand-in for a merged file-name filter of Sentry's session replay (sentry-android-replay isn't served): kind 1
// is the replay cache's reading of its folder: each "<timestamp>.jpg" goes into the cache [target] as a
// frame; nothing is listed.
package io.sentry

import io.sentry.android.replay.h_2
import java.io.File
import java.io.FilenameFilter

class l(@JvmField val target: Any?, @JvmField val kind: Int) : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean {
        if (kind != 1) throw IllegalStateException("file filter kind $kind is not written")
        if (name.endsWith(".jpg")) {
            val file = File(dir, name)
            file.nameWithoutExtension.toLongOrNull()?.let { (target as h_2).addFrame(file, it) }
        }
        return false
    }
}
