package app.account

import android.widget.EditText
import views.textString

/** Reading the account and business forms' fields. */
object AccountDetailsView {
    /** [editText]'s text, empty when it has none. */
    fun textOf(editText: EditText): String = editText.textString()
}
