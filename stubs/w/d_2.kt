// Stand-in, under its minified name, for the MoEngage SDK's image download helper: N downloads and
// decodes the image at a url, null when that fails.
package w

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.net.URL

object d_2 {
    @JvmStatic
    fun N(url: String): Bitmap? = try {
        URL(url).openStream().use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
