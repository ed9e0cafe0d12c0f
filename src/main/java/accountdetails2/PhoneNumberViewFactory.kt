/*
 * Supplies an existing PhoneNumberView when given a Context. Both index branches return the same
 * view and ignore the context.
 */
package accountdetails2

import android.content.Context
import com.dorravex.android.ui.account.PhoneNumberView

class PhoneNumberViewFactory(
    private val view: PhoneNumberView,
    private val index: Int,
) : (Context) -> PhoneNumberView {

    override fun invoke(context: Context): PhoneNumberView = when (index) {
        0 -> view
        else -> view
    }
}
