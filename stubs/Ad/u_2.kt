// Stand-in, under its minified name, for a MoEngage rich-push log message: the memory cache
// lookup of a url and whether it held a bitmap.
package Ad

import android.graphics.Bitmap

class u_2(private val cache: Any?, private val url: String, private val cached: Bitmap?, private val kind: Int) :
    Function0<String> {
    override fun invoke(): String =
        "RichPush_ImageCache get() $kind: $url ${if (cached != null) "found" else "not found"} in the memory cache"
}
