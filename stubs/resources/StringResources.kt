// Adapter: compose-ui's stringResource (plain and with format arguments) and compose-ui-geometry's
// packed Offset(x, y) under the name the code uses; each hands on to V5.f_2.
package resources

import androidx.compose.runtime.Composer

object StringResources {
    /** stringResource(id) */
    @JvmStatic
    fun stringResource(composer: Composer, id: Int): String = V5.f_2.m0(composer, id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun formattedStringResource(id: Int, formatArgs: Array<Any?>, composer: Composer): String = V5.f_2.l0(id, formatArgs, composer)

    /** Offset(x, y), packed */
    @JvmStatic
    fun offset(x: Float, y: Float): Long = V5.f_2.d(x, y)
}
