// Stand-in, under its minified name, for media3's MimeTypes: k is normalizeMimeType.
package B2

object L_2 {
    @JvmStatic
    fun k(mimeType: String?): String? {
        if (mimeType == null) return null
        return when (val lower = mimeType.lowercase()) {
            "audio/x-flac" -> "audio/flac"
            "audio/mp3" -> "audio/mpeg"
            "audio/x-wav" -> "audio/wav"
            else -> lower
        }
    }
}
