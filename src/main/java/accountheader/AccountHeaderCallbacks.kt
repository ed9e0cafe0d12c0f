package accountheader

import details.AccountDetailsField

/** The account details form's edits: a field's new value, and the save. */
interface AccountHeaderCallbacks {
    fun onValueChange(field: AccountDetailsField, value: String)

    fun onSave()
}
