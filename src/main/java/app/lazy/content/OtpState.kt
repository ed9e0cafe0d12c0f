package app.lazy.content

/**
 * The one-time-code screen: whether a code is being checked or sent, and whether the last check
 * failed.
 */
data class OtpState(
    val isVerifying: Boolean = false,
    val verificationFailed: Boolean = false,
    val isLoading: Boolean = false,
)
