package screens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import controllers.ScreenController
import screen.ScreenState

/** A screen drawn in Compose under a scaffold: its [Content] within the scaffold's [padding]. */
interface ComposeScreen {
    @Composable
    fun Content(state: ScreenState, padding: PaddingValues, controller: ScreenController)
}
