package loading

import androidx.compose.runtime.Composable
import config.VennConfig

/** The app's spinner in the loading indicator colour of [config]'s theme. */
@Composable
fun LoadingIndicator(config: VennConfig) {
    LoadingIndicator(color = config.theme.loadingIndicatorColor.color)
}
