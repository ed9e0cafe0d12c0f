package screens

import concierge.ConciergeFragment
import kotlin.jvm.internal.Lambda

/** The concierge screen's close button: role 0 leaves the screen as the back button does. */
class ConciergeAction(private val fragment: ConciergeFragment, private val role: Int) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        check(role == 0) { "No concierge action role $role" }
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
