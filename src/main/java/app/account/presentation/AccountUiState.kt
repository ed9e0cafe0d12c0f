package app.account.presentation

/**
 * What the account screen shows: the customer's [firstName] (empty without one), whether the
 * logout row shows, and whether a guest sees the logged-out profile instead.
 */
data class AccountUiState(
    val firstName: String = "",
    val showLogout: Boolean = false,
    val showLoggedOutProfile: Boolean = false,
)
