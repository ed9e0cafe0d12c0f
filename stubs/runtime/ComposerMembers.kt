// Adapter: members of the Compose runtime's ComposerImpl (runtime.ComposerImpl, see Composers.kt) as
// the code calls them: end, currentLocals, and a restart scope's block, each handing on to the real
// member.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope

/** ComposerImpl.end(isNode): endNode() for a node, else the end of the current (replace) group. */
fun ComposerImpl.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** currentCompositionLocalMap */
fun ComposerImpl.currentLocals(): CompositionLocalMap = currentCompositionLocalMap

/** The restart scope's block: setting it is updateScope(block). */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("a restart scope's block can only be set")
    set(value) = updateScope(value)
