package composeutil

import androidx.compose.runtime.Composer

/** What compiled composables do on entry when they take a module's settings as their own type. */
object CastingHelpers {
    /**
     * Opens the composable's restart group [key] on [composer] and hands back [value], to be cast to
     * the module's type; a null [value] throws with [message].
     */
    @JvmStatic
    fun startAndCast(composer: Composer, key: Int, value: Any?, message: String): Any {
        composer.startRestartGroup(key)
        return value ?: throw NullPointerException(message)
    }
}
