// Adapter: Material's modal drawer close step (the coroutine that its dismiss action launches to close
// the drawer) under its minified name: Material's own compiled suspend lambda, made by reflection, in
// its compiled form (a function of the scope and a continuation).
package b0

import androidx.compose.material.DrawerState
import kotlin.coroutines.Continuation

/** The drawer's close step: { drawerState.close() } */
fun y0_2(drawerState: DrawerState, completion: Continuation<*>?): Function2<*, *, *> =
    Class.forName("androidx.compose.material.DrawerKt\$ModalDrawer\$1\$2\$6\$1\$1\$1")
        .getDeclaredConstructor(DrawerState::class.java, Continuation::class.java)
        .apply { isAccessible = true }
        .newInstance(drawerState, completion) as Function2<*, *, *>
