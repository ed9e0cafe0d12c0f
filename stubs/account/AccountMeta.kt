// Stand-in for the account details a logout is recorded with (the merged class's "LogoutData"
// role); no SDK for it can be had, and the app only prints it.
package account

data class AccountMeta(val accountId: String?, val email: String?)
