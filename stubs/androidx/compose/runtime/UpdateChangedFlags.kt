// Adapter: the Compose runtime's internal updateChangedFlags made callable under its own name and
// package, for restart lambdas that import it; hands on to the runtime's function.
@file:JvmName("UpdateChangedFlagsAdapter")

package androidx.compose.runtime

/** updateChangedFlags(flags) */
fun updateChangedFlags(flags: Int): Int = runtime.RecomposeFlags.updateChangedFlags(flags)
