package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import config.VennConfig
import labels.invokeComposable

/** [VennTheme] for screens written in plain Compose: the config's locals and colours around [content]. */
@Composable
fun AppTheme(config: VennConfig, content: @Composable () -> Unit) {
    VennTheme.wrap(config, null, false, { composer, _ -> invokeComposable(composer, content) }, currentComposer, 0, 6)
}
