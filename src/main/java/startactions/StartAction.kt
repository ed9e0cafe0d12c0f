package startactions

/** One of the start screen's buttons' actions (log in, sign up, continue as guest). */
fun interface StartAction {
    fun start()
}
