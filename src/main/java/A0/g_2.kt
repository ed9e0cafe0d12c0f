// Lambdas of several classes under one minified name; [role] picks the body. Role 11 is
// navigation-compose's dialog host effect (its internal DialogNavigator.onTransitionComplete is
// reached under the file's suppression); role 24 is the calendar screen's jump to its days.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package A0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class g_2(private val a: Any?, private val b: Any?, private val c: Any?, private val role: Int) :
    Function0<Any?>, Function1<Any?, Any?> {

    /**
     * Role 11, DisposableEffect(entry) of a shown dialog: the entry [b] joins the dialogs to dispose
     * [a]; when the dialog leaves, the navigator [c] completes its transition and the entry leaves [a].
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): DisposableEffectResult {
        val scope = p1 as DisposableEffectScope
        val dialogs = a as SnapshotStateList<Any?>
        val entry = b as NavBackStackEntry
        val navigator = c as DialogNavigator
        dialogs.add(entry)
        return scope.onDispose {
            navigator.onTransitionComplete(entry)
            dialogs.remove(entry)
        }
    }

    /**
     * Role 24, the calendar header's tap: scrolls the screen's [ScrollState] [b], in the coroutine
     * scope [a], by the calendar's position in the window [c] (an Offset, as its layout reported it).
     */
    override fun invoke() {
        val scrollState = b as ScrollState
        val position = (c as MutableState<*>).value as? Offset ?: return
        (a as CoroutineScope).launch { scrollState.animateScrollBy(position.y) }
    }
}
