// Stand-in, under its minified name, for a MoEngage rich-push log message: an image is downloaded.
package Ac

class k_2(private val kind: Int, private val owner: Any?, private val url: String) : Function0<String> {
    override fun invoke(): String = "RichPush_ImageManager loadBitmap() $kind: downloading $url"
}
