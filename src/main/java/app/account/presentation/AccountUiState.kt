package app.account.presentation

/**
 * What the account screen shows: the customer's [firstName] (empty without one), whether the
 * logout row shows, whether the customer is logged in ([isLoggedIn]), and whether a guest sees the logged-out profile instead.
 */
data class AccountUiState(
    val firstName: String = "",
    val showLogout: Boolean = false,
    val showLoggedOutProfile: Boolean = false,
    val isLoggedIn: Boolean = false,
)
