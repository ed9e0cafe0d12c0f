// Adapter: kotlin-reflect's Name under its minified name: e is Name.identifier.
package Ci

import kotlin.reflect.jvm.internal.impl.name.Name

object f_2 {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}
