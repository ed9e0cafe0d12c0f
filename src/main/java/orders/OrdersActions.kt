package orders

import androidx.fragment.app.Fragment

/**
 * An action of the screen [screen] (the orders, addresses, blog and login screens' close icons);
 * [role] 0 leaves it, as the system back does.
 */
class OrdersActions(private val screen: Fragment?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            0 -> screen?.requireActivity()?.onBackPressedDispatcher?.onBackPressed()
        }
    }
}
