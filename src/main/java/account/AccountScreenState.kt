package account

import com.dorravex.model.config.Customer

/** The account screen: the signed-in customer (null when signed out) and a running logout or deletion. */
data class AccountScreenState(
    val customer: Customer? = null,
    val isLoading: Boolean = false,
    val loggedOut: Boolean = false,
)
