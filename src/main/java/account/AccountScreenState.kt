package account

import com.dorravex.model.config.Customer

/**
 * The account screen: the signed-in customer (null when signed out), a running logout or deletion,
 * and the next [event] for the fragment to carry out.
 */
data class AccountScreenState(
    val customer: Customer? = null,
    val isLoading: Boolean = false,
    val loggedOut: Boolean = false,
    val event: AccountScreenEvent? = null,
)
