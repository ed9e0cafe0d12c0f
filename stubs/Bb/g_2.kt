// Stand-in, under its minified name, for a MoEngage rich-push log message: the url was put in the
// image cache.
package Bb

class g_2(private val cache: h_2, private val url: String, private val kind: Int) : Function0<String> {
    override fun invoke(): String = "RichPush_ImageCache put() $kind: saved $url in the memory cache"
}
