// Adapter: androidx.compose.ui.Modifier's companion (the empty modifier) under its minified name; a0
// is Modifier.then.
package x0

import androidx.compose.ui.Modifier

object m {
    /** Modifier (the companion: the empty modifier) */
    @JvmField val a: Modifier = Modifier
}

/** then(other) */
fun Modifier.a0(other: Modifier): Modifier = then(other)
