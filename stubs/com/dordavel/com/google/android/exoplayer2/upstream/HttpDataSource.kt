// Stand-in for the repackaged ExoPlayer 2 HttpDataSource's content-type check under its minified name a (media3's
// REJECT_PAYWALL_TYPES is a Guava predicate, and Guava isn't on the class path): a response passes when its
// content type is given and is neither text (but subtitles, text/vtt), HTML nor XML.
package com.dordavel.com.google.android.exoplayer2.upstream

import java.util.Locale

object HttpDataSource {
    @JvmStatic
    fun a(contentType: String): Boolean {
        val type = contentType.lowercase(Locale.US)
        return type.isNotEmpty() && (!type.contains("text") || type.contains("text/vtt")) &&
            !type.contains("html") && !type.contains("xml")
    }
}
