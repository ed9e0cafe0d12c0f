package app.shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks2.ActionLambda
import com.dorravex.android.R
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import labels.ThemedLabel
import labels.invokeComposable

/** The variation tray's foot, in the post-compiler form its restart calls. */
object VariationTrayKt {
    /**
     * The tray's add-to-basket button in [theme] ([VariationSelectorTrayTheme.addToBasket]'s text,
     * else the add-to-bag string); a tap runs [onAddToBasket].
     */
    @JvmStatic
    fun VariationSelectorTray(theme: VariationSelectorTrayTheme, onAddToBasket: ActionLambda, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth(),
                    text = theme.addToBasket?.text ?: stringResource(R.string.nxt_add_to_bag),
                    theme = theme.addToBasket,
                    onClick = { onAddToBasket.invoke() },
                )
            }
        }
}
