package host

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import options.OptionComponents

/** The composition locals of a [VennComposeHost]'s shared components. */
object ComponentLocals {
    /** The product option components that the hosted screens draw option values with. */
    val localComponents: ProvidableCompositionLocal<OptionComponents> = staticCompositionLocalOf { OptionComponents }
}
