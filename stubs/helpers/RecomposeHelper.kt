// Adapter: Kotlin's string-concatenation helper under the name the code uses (the minified helper
// object also holds Compose runtime members that other files call; they come with those files).
package helpers

object RecomposeHelper {
    @JvmStatic
    fun concat(first: String, second: String, third: String): String = first + second + third
    /** Ends the open group (a node when isNode), then the enclosing one, then the restart group; its scope. */
    @JvmStatic
    fun endNodeAndScope(composer: androidx.compose.runtime.Composer, isNode: Boolean, outerIsNode: Boolean): androidx.compose.runtime.ScopeUpdateScope? {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        if (outerIsNode) composer.endNode() else composer.endReplaceGroup()
        return composer.endRestartGroup()
    }

    /** Ends three nested groups, innermost first (a node where the flag is set). */
    @JvmStatic
    fun endGroups(composer: androidx.compose.runtime.Composer, first: Boolean, second: Boolean, third: Boolean) {
        for (isNode in booleanArrayOf(first, second, third)) {
            if (isNode) composer.endNode() else composer.endReplaceGroup()
        }
    }

    /** builder.append(the Kotlin class of cls, as the reflection factory makes it) */
    @JvmStatic
    fun appendClassName(factory: kotlin.jvm.internal.ReflectionFactory, cls: Class<*>, builder: StringBuilder): StringBuilder =
        builder.append(factory.getOrCreateKotlinClass(cls))

    /** first + second */
    @JvmStatic
    fun join(first: String, second: String): String = first + second
}
