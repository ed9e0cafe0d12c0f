// Stand-in, under its minified name, for the MoEngage rich-push SDK's image cache: a is the SDK
// instance, b the in-memory bitmaps by url, shared by all instances.
package Bb

import android.graphics.Bitmap
import java.util.concurrent.ConcurrentHashMap

class h_2(@JvmField val a: Pa.x_2) {
    companion object {
        @JvmField
        val b: MutableMap<String, Bitmap> = ConcurrentHashMap()
    }
}
