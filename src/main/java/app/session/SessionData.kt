package app.session

import androidx.compose.runtime.Composer

/** A view of the customer's session, drawn in the post-compiler form under its lifecycle's owner. */
fun interface SessionData {
    fun Content(composer: Composer, changed: Int)
}
