package accountstate

import com.dorravex.model.config.Customer

/** The account details form: the stored customer, unsaved edits, and a running save or reset. */
data class AccountDetailsState(
    val customer: Customer? = null,
    val hasChanges: Boolean = false,
    val isLoading: Boolean = false,
    val saved: Boolean = false,
    val navigateBack: Boolean = false,
    val passwordResetSent: Boolean? = null,
    val errorMessage: String? = null,
)
