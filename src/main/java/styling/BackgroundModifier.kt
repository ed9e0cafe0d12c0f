package styling

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.border.applyBorder
import com.dorravex.model.theme.base.BorderStyle

/** The background [color] in the shape of [border]'s corners (square without a border), with the border drawn. */
fun Modifier.backgroundModifier(color: String?, border: BorderStyle?): Modifier =
    background(color, if (border != null) RoundedCornerShape(border.cornerRadius.dp) else RectangleShape).applyBorder(border)
