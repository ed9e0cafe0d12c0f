package app.basket.infobar

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The basket info bar's pay-later art. */
object PayLaterIcons {
    /** The pay-later logo, drawn after the bar's "Pay Later With": a placeholder, one solid bar. */
    val icon: ImageVector by lazy {
        ImageVector.Builder(name = "PayLater", defaultWidth = 48.dp, defaultHeight = 16.dp, viewportWidth = 48f, viewportHeight = 16f)
            .path(fill = SolidColor(Color.Black)) {
                moveTo(0f, 0f)
                lineTo(48f, 0f)
                lineTo(48f, 16f)
                lineTo(0f, 16f)
                close()
            }
            .build()
    }
}
