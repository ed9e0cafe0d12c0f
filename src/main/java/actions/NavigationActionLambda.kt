package actions

import androidx.fragment.app.Fragment

/** A screen's navigation tap; [role] 7, the order details' back button, leaves [screen] as the system back does. */
class NavigationActionLambda(private val screen: Fragment, private val role: Int) : Function0<Unit> {
    override fun invoke() = screen.requireActivity().onBackPressedDispatcher.onBackPressed()
}
