package app.ui.callbacks

import android.content.res.Resources
import android.net.Uri
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt

object ImageUtils {
    /**
     * The image [url] with size hints for the image CDN: `width` and `height` query parameters in
     * pixels of the box the image is drawn in. An unbounded or empty side gets no hint.
     */
    fun url(url: String, maxWidth: Dp, maxHeight: Dp): String {
        val density = Resources.getSystem().displayMetrics.density
        val builder = Uri.parse(url).buildUpon()
        for ((name, side) in listOf("width" to maxWidth, "height" to maxHeight)) {
            if (side.value.isFinite() && side.value > 0f) {
                builder.appendQueryParameter(name, (side.value * density).roundToInt().toString())
            }
        }
        return builder.build().toString()
    }
}
