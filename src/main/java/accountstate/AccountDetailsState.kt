package accountstate

import com.dorravex.model.config.Customer
import details.AccountDetailsField

/**
 * The account details form: the stored customer, the edited values of its fields (first from the
 * customer), the fields that failed the last save's check, unsaved edits, and a running save or
 * reset.
 */
data class AccountDetailsState(
    val customer: Customer? = null,
    val hasChanges: Boolean = false,
    val isLoading: Boolean = false,
    val saved: Boolean = false,
    val navigateBack: Boolean = false,
    val passwordResetSent: Boolean? = null,
    val errorMessage: String? = null,
    val firstName: String = customer?.firstName.orEmpty(),
    val lastName: String = customer?.lastName.orEmpty(),
    val email: String = customer?.email.orEmpty(),
    val phoneNumber: String = customer?.phoneNumber.orEmpty(),
    val invalidFields: Set<AccountDetailsField> = emptySet(),
) {
    /** A save is running: the fields are not editable. */
    val isSaving: Boolean
        get() = isLoading
}
