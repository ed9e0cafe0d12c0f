package app.account.presentation

/**
 * What the account screen shows: the customer's [firstName] (empty without one), whether the
 * customer is logged in with the logout row allowed ([isLoggedIn]), and whether a guest sees the
 * logged-out profile instead.
 */
data class AccountUiState(
    val firstName: String = "",
    val isLoggedIn: Boolean = false,
    val showLoggedOutProfile: Boolean = false,
)
