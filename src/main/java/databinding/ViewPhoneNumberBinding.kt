/*
 * Binds the phone number field. inflate creates the view tree detached and attaches it only when
 * asked, and bind finds the edit text by ID or throws a NullPointerException naming it. The root
 * TextInputLayout is also exposed as inputLayout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorravex.android.R
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/** View binding of `res/layout/view_phone_number.xml`: the phone number field of PhoneNumberView. */
class ViewPhoneNumberBinding private constructor(
    val root: TextInputLayout,
    val inputLayout: TextInputLayout,
    val editText: TextInputEditText,
) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ViewPhoneNumberBinding {
            val root = inflater.inflate(R.layout.view_phone_number, parent, false)
            if (attachToParent) {
                parent?.addView(root)
            }
            return bind(root)
        }

        @JvmStatic
        fun bind(rootView: View): ViewPhoneNumberBinding {
            val editText = rootView.findViewById<TextInputEditText>(R.id.phone_number_edit_text)
                ?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(R.id.phone_number_edit_text))
            // rootView fills both root and inputLayout, so they are one object; a root of another
            // type throws a ClassCastException.
            return ViewPhoneNumberBinding(rootView as TextInputLayout, rootView, editText)
        }
    }
}
