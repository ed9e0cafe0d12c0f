/*
 * Handles two asynchronous results for the business details screen, chosen by classId: a failed
 * registration submit (id 0) or a picked branch location (any other id), written into the
 * fragment's binding and coordinate fields.
 */
package app.businessdetails

import com.dorravex.android.R
import app.alerts.AlertHelper
import com.dorravex.ui.views.VennButton
import kotlin.jvm.internal.Lambda
import timber.log.Timber

/**
 * Callback used by the business details screen.
 * 0: submit failed, otherwise: a branch location was picked.
 */
class BusinessDetailsCallback(val fragment: BusinessDetailsFragment, val classId: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        when (this.classId) {
            0 -> {
                val th = obj as Throwable
                Timber.e(th)
                val businessDetailsFragment = this.fragment
                (businessDetailsFragment.binding.submitButton as VennButton).setIsLoadingSafely(false)
                AlertHelper.showAlert(R.string.businessDetails_alert_error_title, R.string.businessDetails_alert_error_message, businessDetailsFragment)
            }
            else -> {
                // Expects a Pair with latitude first and longitude second, both Numbers; for
                // example (25.2, 55.3) sets 25.2 and 55.3 and then rewrites the location text.
                val pair = obj as Pair<*, *>
                val businessDetailsFragment = this.fragment
                businessDetailsFragment.branchLatitude = (pair.first as Number).toDouble()
                businessDetailsFragment.branchLongitude = (pair.second as Number).toDouble()
                businessDetailsFragment.showCoordinates()
            }
        }
    }
}
