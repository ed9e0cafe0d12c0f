package orders

import androidx.fragment.app.Fragment

/** An action of the orders screen [screen]; [role] 0 leaves it, as the system back does. */
class OrdersActions(private val screen: Fragment?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            0 -> screen?.requireActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
