package app.databinding

import android.widget.ScrollView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * View binding of `res/layout/business_details.xml`, the business details form: name, type, trade
 * licence, VAT number and branch location fields, the phone number and the submit button.
 */
class BusinessDetailsBinding(
    val root: ConstraintLayout,
    val appBarLayout: AppBarLayout,
    val branchLocationEditText: TextInputEditText,
    val branchLocationLayout: TextInputLayout,
    val businessNameEditText: TextInputEditText,
    val businessNameLayout: TextInputLayout,
    val businessTypeEditText: TextInputEditText,
    val businessTypeLayout: TextInputLayout,
    val phoneNumberView: PhoneNumberView,
    val submitButton: VennButton,
    val scrollView: ScrollView,
    val toolbar: Toolbar,
    val tradeLicenseEditText: TextInputEditText,
    val tradeLicenseLayout: TextInputLayout,
    val vatNumberEditText: TextInputEditText,
    val vatNumberLayout: TextInputLayout,
) {
    /** [submitButton] under the name the save's result handler (ProductActionLambda case 26) uses. */
    val authButton: VennButton
        get() = submitButton
}
