// Adapter: kotlin-reflect's Name under its minified name: e is Name.identifier, b() a name's asString().
package Ci

import kotlin.reflect.jvm.internal.impl.name.Name

object f_2 {
    @JvmStatic
    fun e(name: String): Name = Name.identifier(name)
}

/** asString() */
fun Name.b(): String = asString()
