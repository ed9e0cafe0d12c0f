package material

import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import focus.InputFocus

/**
 * A tap of the screens; [role] 19 is the store locator's search box: the typing focus leaves the
 * field and the chosen store is let go, so the list of stores shows again.
 */
class ClickActions(private val role: Int, private val first: Any?, private val second: Any?) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            19 -> {
                (second as InputFocus?)?.let { InputFocus.clear(it) }
                (first as StoreLocatorViewModel?)?.selectStore(null)
            }
        }
    }
}
