package app.ui.compose2

import androidx.fragment.app.Fragment
import com.dorravex.android.startup.MainActivity

/** A screen's action, [role] picking it. Role 1: the back icon: back to the screen before, through the app's router. */
class ScreenActionLambda(private val fragment: Fragment, private val role: Int) : () -> Unit {
    override fun invoke() {
        check(role == 1) { "No screen action role $role" }
        (fragment.requireActivity() as MainActivity).router.goBack()
    }
}
