// Adapter: the Compose runtime's composer (androidx.compose.runtime.Composer) under the name and
// short member names that the screen code uses for it; each member hands on to the real one.
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

typealias ActiveComposer = Composer

/** startReplaceGroup(key) */
fun Composer.startGroup(key: Int) = startReplaceGroup(key)

/** startReplaceGroup(key): a group of an inline composable's body */
fun Composer.startInlineGroup(key: Int) = startReplaceGroup(key)

/** ComposerImpl.end(isNode): endNode() for a node, else the end of the current (replace) group. */
fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** skipToGroupEnd() */
fun Composer.skipGroup() = skipToGroupEnd()

/** skipping */
fun Composer.isSkipping(): Boolean = skipping

/** currentCompositionLocalMap */
fun Composer.localValues(): CompositionLocalMap = currentCompositionLocalMap
