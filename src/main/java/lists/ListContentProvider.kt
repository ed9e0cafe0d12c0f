package lists

import androidx.compose.runtime.Composable
import com.dorravex.model.theme.base.LabelTheme

/** Draws one item of a themed grid or list; the grid around it handles spacing, taps and separators. */
interface ListContentProvider {
    /** The content of [item], its texts in [labelTheme]. */
    @Composable
    fun Content(item: Any?, labelTheme: LabelTheme?)
}
