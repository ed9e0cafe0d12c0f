// Adapter: the outlined group-closing call of compiled Compose code under its minified name: each
// flag ends one level, a layout node (true) or a replace group (false), innermost first.
package p

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun v(composer: Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) if (isNode) composer.endNode() else composer.endReplaceGroup()
    }
}
