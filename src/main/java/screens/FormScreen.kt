package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

/**
 * A screen drawn as a form under a scaffold: its [Content] in [modifier] (the scaffold's padding),
 * the form's [state], and the setters of its three edited values.
 */
interface FormScreen {
    @Composable
    fun Content(
        modifier: Modifier,
        state: MutableState<*>,
        onFirstChange: (Any?) -> Any?,
        onSecondChange: (Any?) -> Any?,
        onThirdChange: (Any?) -> Any?,
    )
}
