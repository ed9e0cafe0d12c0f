package preview

/**
 * Whether the app-preview screen has been dismissed by the user.
 */
data class BasketEventDismiss(val dismissed: Boolean) {
    companion object {
        /** Not dismissed. */
        val initial = BasketEventDismiss(dismissed = false)
    }
}
