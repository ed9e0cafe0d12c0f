package app.login

import androidx.compose.runtime.Composable

/** Texts from the theme with the app's own string as fallback. */
object StringExtensions {
    /** The theme's text [id] when it has one; else the text that [onMissing] gives. */
    @Composable
    fun textOrDefault(id: String?, onMissing: @Composable () -> String): String =
        if (id.isNullOrEmpty()) onMissing() else id
}
