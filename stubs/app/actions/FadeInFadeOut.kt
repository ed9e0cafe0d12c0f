// Stand-ins for androidx.compose.material's private FadeInFadeOut state of SnackbarHost (the library keeps it
// private) under the names of the merged lambda app/actions/SwitchLambda.kt (case 0): the snackbar shown now,
// the items fading in and out, and the recompose scope that draws them, invalidated through the public
// RecomposeScope.invalidate().
package app.actions

import androidx.compose.runtime.RecomposeScope

class FadeInFadeOutState {
    var current: Any? = null
    val items: MutableList<HostItem> = ArrayList()
    var scope: RecomposeScope? = null
}

/** One snackbar of the host: its key and the animated content that draws it. */
class HostItem(@JvmField val key: Any?, @JvmField val content: Any?)

/** Matches the host items of [item] (kind 1: by key). */
class MatchingItemPredicate(private val item: Any?, private val kind: Int) : (Any?) -> Boolean {
    override fun invoke(other: Any?): Boolean = (other as HostItem).key == item
}

/** The composition a recompose scope belongs to; invalidate hands on to the scope's own invalidate(). */
object ScopeComposition {
    fun invalidate(scope: RecomposeScope, instance: Any?) = scope.invalidate()
}

val RecomposeScope.composition: ScopeComposition? get() = ScopeComposition
