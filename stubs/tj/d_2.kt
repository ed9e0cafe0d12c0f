// Adapter: kotlinx.serialization's PolymorphicSerializer under its minified name; a is its base class.
package tj

import kotlin.reflect.KClass

typealias d_2 = kotlinx.serialization.PolymorphicSerializer<*>

/** baseClass */
val d_2.a: KClass<*> get() = baseClass
