// Adapter: compose-ui-geometry's failure for an unspecified Offset (its throwIllegalStateException
// "Offset is unspecified") under the name the code uses.
package checks

object AccountDetailsScreen {
    @JvmStatic
    fun failUnspecified(): Nothing = throw IllegalStateException("Offset is unspecified")
}
