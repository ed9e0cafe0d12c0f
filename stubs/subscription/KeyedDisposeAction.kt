// Stand-in for compose-foundation's lazy item content disposal (the DisposableEffect block of the
// cached item content, private there): when the item leaves, its cached content is dropped.
package subscription

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import kotlin.jvm.internal.Lambda
import lazylayout.CachedItem

class KeyedDisposeAction(private val item: CachedItem, private val role: Int) :
    Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = scope.onDispose { item.content = null }
}
