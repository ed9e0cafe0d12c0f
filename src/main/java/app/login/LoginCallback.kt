package app.login

/** Receives an int result of the login (such as a result code). */
fun interface LoginCallback {
    fun invoke(value: Int)
}
