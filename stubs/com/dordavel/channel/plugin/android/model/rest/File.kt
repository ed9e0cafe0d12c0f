// Stand-in for the ChannelIO chat SDK (not served on Maven Central), under the package name the app uses:
// a file attached to a message, by its MIME type.
package com.dordavel.channel.plugin.android.model.rest

class File(private val type: String? = null) {
    fun isImage(): Boolean = type?.startsWith("image/") == true
}
