package accounterrors

/**
 * How an account screen reports a failure: a dialog with the account's own error text
 * ([errorDialog]), a dialog with the general error text ([alternateErrorDialog]) or a toast
 * ([errorToast]).
 */
enum class AccountError {
    errorDialog,
    alternateErrorDialog,
    errorToast,
}
