package login

/** The login form's measures as the post-compiler layouts read them (plain dp values). */
object LoginDimens {
    /** The space between the form's fields, the login screen's [app.login.spacing]. */
    val fieldSpacing: Float get() = app.login.spacing.value
}
