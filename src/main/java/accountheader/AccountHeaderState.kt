package accountheader

/** The account screen's profile header: [hideDetails] hides the member details under its image. */
data class AccountHeaderState(val hideDetails: Boolean = false)
