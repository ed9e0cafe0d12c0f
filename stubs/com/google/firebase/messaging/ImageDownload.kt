// Stand-in for Firebase Messaging's notification image download (Firebase isn't served here): the image at the
// url is read and decoded; d is the download step, whose bitmap or failure completes the task.
package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.net.URL

class ImageDownload(private val url: URL) {
    fun blockingDownload(): Bitmap =
        url.openStream().use { BitmapFactory.decodeStream(it) } ?: throw IOException("Failed to decode image: $url")

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun d(download: ImageDownload, result: TaskCompletionSource<*>) {
            val source = result as TaskCompletionSource<Bitmap>
            try {
                source.setResult(download.blockingDownload())
            } catch (e: Exception) {
                source.setException(e)
            }
        }
    }
}
