// Adapter: the Compose runtime's group-closing steps that a layout's inlined body ends with, under
// their minified name: v closes three groups in turn, each a node when its flag is set (endNode)
// and else a replace group (endReplaceGroup), as ComposerImpl.end(isNode) does.
package p

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic
    fun v(composer: Composer, firstIsNode: Boolean, secondIsNode: Boolean, thirdIsNode: Boolean) {
        for (isNode in booleanArrayOf(firstIsNode, secondIsNode, thirdIsNode)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }
}
