package app.lazylist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import labels.invokeComposable

/** The lazy lists' item for a list with nothing in it. */
object EmptyLazyContent {
    /** The loyalty transactions list's only item when the customer has none: a line saying so. */
    @JvmField
    val content: ComposableLambda = composableLambdaInstance(1437781544, false) { _: LazyItemScope, composer: Composer, changed: Int ->
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            invokeComposable(composer) {
                Text(
                    stringResource(com.dorravex.android.R.string.loyalty_transactions_empty),
                    Modifier.fillMaxWidth().padding(16.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
