/*
 * Turns the account details layout into typed view fields. inflate builds the view tree,
 * optionally adds it to a parent, and hands it to bind. bind looks up each child by its ID and
 * stops with an exception when any of them is absent.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of `res/layout/account_details_fragment.xml`: the account details form. */
class AccountDetailsFragmentBinding private constructor(
    val root: LinearLayout,
    val appBarLayout: AppBarLayout,
    val toolbar: MaterialToolbar,
    val scrollView: ScrollView,
    val firstNameInputLayout: TextInputLayout,
    val firstNameEditText: TextInputEditText,
    val lastNameInputLayout: TextInputLayout,
    val lastNameEditText: TextInputEditText,
    val emailAddressInputLayout: TextInputLayout,
    val emailAddressEditText: TextInputEditText,
    val phoneNumberView: PhoneNumberView,
    val saveButton: VennButton,
    val secondaryButton: Button,
) {
    /**
     * Both factories are static so that Java callers can use them without the companion.
     */
    companion object {
        /**
         * inflate always goes through bind, so both paths check the same views.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AccountDetailsFragmentBinding {
            // The parent is passed only so the root gets its layout params. Attaching is left to
            // the step below.
            val root = inflater.inflate(R.layout.account_details_fragment, parent, false)
            // With attachToParent true but a null parent, nothing is attached and the binding is
            // still returned.
            if (attachToParent) {
                parent?.addView(root)
            }
            // The returned binding refers to the same root whether or not it was attached.
            return bind(root)
        }

        /**
         * bind also works on a view tree that is already inflated, for example a fragment's view.
         */
        @JvmStatic
        fun bind(rootView: View): AccountDetailsFragmentBinding {
            // A missing ID throws NullPointerException naming the resource, so a layout that drops
            // a view fails here rather than later.
            fun <T : View> required(id: Int): T = rootView.findViewById(id)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))
            // Arguments must keep the constructor's order. The root must be a LinearLayout, or the
            // cast throws ClassCastException.
            return AccountDetailsFragmentBinding(
                rootView as LinearLayout,
                required(R.id.app_bar_layout),
                required(R.id.toolbar),
                required(R.id.scroll_view),
                required(R.id.first_name_input_layout),
                required(R.id.first_name_edit_text),
                required(R.id.last_name_input_layout),
                required(R.id.last_name_edit_text),
                required(R.id.email_address_input_layout),
                required(R.id.email_address_edit_text),
                required(R.id.phone_number_view),
                required(R.id.save_button),
                required(R.id.secondary_button),
            )
        }
    }
}
