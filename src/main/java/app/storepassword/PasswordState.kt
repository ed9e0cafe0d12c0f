package app.storepassword

/**
 * Where the store password entry stands: nothing checked yet, or the last entry accepted or
 * rejected.
 */
sealed interface PasswordState {
    data object Waiting : PasswordState
    data object Accepted : PasswordState
    data object Rejected : PasswordState
}
