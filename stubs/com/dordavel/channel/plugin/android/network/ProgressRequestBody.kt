// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// an upload's body; a gives the media type of a content type string (null when it is not one).
package com.dordavel.channel.plugin.android.network

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

object ProgressRequestBody {
    @JvmStatic
    fun a(contentType: String): MediaType? = contentType.toMediaTypeOrNull()
}
