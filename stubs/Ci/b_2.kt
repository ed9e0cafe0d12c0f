// Adapter: kotlin-reflect's ClassId under its minified name: j is ClassId.topLevel.
package Ci

import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName

object b_2 {
    @JvmStatic
    fun j(fqName: FqName): ClassId = ClassId.topLevel(fqName)
}
