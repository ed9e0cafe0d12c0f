package app.shared

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The app's built-in vector icons.
 */
object AppIcons {

    /** The icon shown where no configured image is given (Material's filled info icon). */
    fun defaultIcon(): ImageVector = Icons.Filled.Info
}
