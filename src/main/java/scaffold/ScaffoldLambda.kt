package scaffold

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import config.VennConfig
import theme.VennTheme

/**
 * A screen's frame: [content] under the app theme ([VennTheme]) made from [vennConfig], with
 * [theResourceProvider] as the screen's resource provider.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun invokeScaffoldLambda(
    vennConfig: VennConfig,
    theResourceProvider: Any?,
    content: @Composable () -> Unit,
) {
    VennTheme.wrap(
        vennConfig,
        theResourceProvider,
        false,
        content as Function2<Composer, Int, Unit>,
        currentComposer,
        0,
        4,
    )
}
