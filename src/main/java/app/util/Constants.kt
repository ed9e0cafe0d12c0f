package app.util

/** Values that several screens compare against. */
object Constants {
    /** The HTTP statuses of a successful API call. */
    val API_SUCCESS_CODES: IntRange = 200..299
}
