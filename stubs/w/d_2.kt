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

    /** Logs each key and value of [bundle] under [tag], at verbose level. */
    @JvmStatic
    fun p0(bundle: android.os.Bundle, tag: String) {
        for (key in bundle.keySet()) {
            android.util.Log.v(tag, "$key : ${bundle.get(key)}")
        }
    }
}
