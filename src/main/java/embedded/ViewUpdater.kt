package embedded

import com.dorravex.ui.views.BasketToolbarButtonView

/**
 * The update step of a view that a Compose screen embeds, applying [value] to it; [role] 8 is the
 * home page navigation bar's basket button, whose badge shows [value] as the basket's count.
 */
class ViewUpdater(private val value: Int, private val role: Int) : (Any?) -> Unit {
    override fun invoke(view: Any?) {
        when (role) {
            8 -> (view as BasketToolbarButtonView).setBasketCount(value)
            else -> error("No view update role $role")
        }
    }
}
