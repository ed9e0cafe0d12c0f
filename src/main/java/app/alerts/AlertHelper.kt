package app.alerts

import androidx.fragment.app.Fragment

/** The app's alerts, under the name the business details screen calls them by. */
object AlertHelper {
    /** An alert of [titleRes] and [messageRes] over [fragment]'s screen: [dialogs.showAlert]. */
    fun showAlert(titleRes: Int, messageRes: Int, fragment: Fragment) = dialogs.showAlert(titleRes, messageRes, fragment)
}
