// Stand-in, under its minified name, for an outside task owner: e its pending task completion
// sources, f the lock that guards them.
package I8

import com.google.android.gms.tasks.TaskCompletionSource

class p_2 {
    @JvmField val e: MutableSet<TaskCompletionSource<*>> = HashSet()
    @JvmField val f: Any = Any()
}
