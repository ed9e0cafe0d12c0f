// Adapter: kotlin-reflect's StandardNames.FqNames under its minified name, with the one name the code
// reads: v is kotlin.annotation.AnnotationRetention.
package bi

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName

object m {
    /** annotationRetention */
    @JvmField
    val v: FqName = StandardNames.FqNames.annotationRetention
}
