package preview

/**
 * What the app-preview screen shows: a loading state until the preview is set up.
 */
data class ApiError(val isLoading: Boolean) {
    companion object {
        /** The state before the preview is set up. */
        val initial = ApiError(isLoading = true)
    }
}
