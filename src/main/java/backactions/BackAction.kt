package backactions

import androidx.navigation.NavController

/** A navigation bar's back button inside a navigation-compose host: [role] 3 goes back one entry of [controller]. */
class BackAction(private val controller: NavController?, private val role: Int) : Function0<Unit> {
    override fun invoke() {
        when (role) {
            3 -> controller?.popBackStack()
        }
    }
}
