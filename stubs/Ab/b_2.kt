// Stand-in, under its minified name, for a MoEngage rich-push log message: the image url is blank.
package Ab

class b_2(private val owner: Any?, private val kind: Int) : Function0<String> {
    override fun invoke(): String = "RichPush_ImageManager loadBitmap() $kind: image url is blank"
}
