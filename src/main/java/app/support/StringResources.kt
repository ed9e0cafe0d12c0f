package app.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/**
 * The app's string resources read in composables: [get] a text, [format] a text with its
 * arguments.
 */
object StringResources {
    @Composable
    fun get(id: Int): String = stringResource(id)

    @Composable
    fun format(id: Int, vararg args: Any): String = stringResource(id, *args)

    /** [format] with its arguments handed over as an array. */
    @Composable
    @JvmName("formatArray")
    fun format(id: Int, args: Array<out Any>): String = stringResource(id, *args)
}
