// Stand-in for the disposal results of navigation-compose's effects (the library's own onDispose
// objects) under their minified name:
// - (visible list, entry, owner): the entries shown while a transition runs; the entry joins the
//   list once its owner is started and leaves it once stopped; disposal stops watching the owner.
// - (dialog navigator, entry, dialogs to dispose): disposal tells the navigator that the dialog's
//   transition is complete and takes the entry off the list.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package G

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.DialogNavigator

class e_2 private constructor(private val onDispose: () -> Unit) : DisposableEffectResult {
    constructor(visible: SnapshotStateList<Any?>, entry: Any?, owner: p_2) : this(watch(visible, entry, owner))

    constructor(navigator: DialogNavigator, entry: NavBackStackEntry, dialogs: SnapshotStateList<Any?>) : this({
        navigator.onTransitionComplete(entry)
        dialogs.remove(entry)
    })

    override fun dispose() = onDispose()

    private companion object {
        fun watch(visible: SnapshotStateList<Any?>, entry: Any?, owner: p_2): () -> Unit {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) visible.add(entry)
                if (event == Lifecycle.Event.ON_STOP) visible.remove(entry)
            }
            owner.lifecycle.addObserver(observer)
            return { owner.lifecycle.removeObserver(observer) }
        }
    }
}
