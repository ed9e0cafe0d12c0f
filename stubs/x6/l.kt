// Adapter: kotlin.jvm's JvmClassMappingKt under its minified name; H is KClass.java.
package x6

import kotlin.reflect.KClass

object l {
    @JvmStatic
    fun H(kClass: KClass<*>): Class<*> = kClass.java
}
