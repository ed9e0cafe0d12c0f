package lists

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import labels.invokeComposable
import loading.LoadingIndicator

/**
 * The item after a paged source's items: while pages after the loaded ones are still to come
 * (the snapshot's placeholders after them), a spinner. [kind] is the list's role; 2 is the
 * product row's trailing item.
 */
class SourceHeader(
    private val source: K3.c_2,
    private val kind: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        invokeComposable(composer) {
            if (kind == 2 && source.snapshot.placeholdersAfter > 0) {
                Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { LoadingIndicator() }
            }
        }
    }
}
