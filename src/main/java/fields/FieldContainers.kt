package fields

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import colors.ColorUtils
import com.dorravex.model.theme.base.BorderStyle
import com.dorravex.model.theme.base.Padding
import labels.invokeComposable

/** The frame of a form field that is not a plain text field (the phone number view). */
object FieldContainers {
    /**
     * [content] (a composable of the composer and its flags) at full width inside the field's
     * frame: the hex [backgroundColor] (none when null) in the [borderStyle]'s rounded corners, the
     * border itself, then [padding] inside it.
     */
    fun container(
        backgroundColor: String?,
        borderStyle: BorderStyle?,
        padding: Padding?,
        content: Function2<Composer, Int, *>,
        composer: Composer,
        changed: Int,
    ) {
        invokeComposable(composer) {
            val shape = RoundedCornerShape((borderStyle?.cornerRadius ?: 0).dp)
            var modifier = Modifier.fillMaxWidth()
            if (!backgroundColor.isNullOrEmpty()) {
                modifier = modifier.background(Color(ColorUtils.parseColor(0, backgroundColor)), shape)
            }
            modifier = modifier.applyBorder(borderStyle)
            if (padding != null) {
                modifier = modifier.padding(
                    start = padding.left.dp, top = padding.top.dp, end = padding.right.dp, bottom = padding.bottom.dp,
                )
            }
            Box(modifier) { content(currentComposer, 0) }
        }
    }
}
