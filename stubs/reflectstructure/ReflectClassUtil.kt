// Adapter: kotlin-reflect's ReflectClassUtilKt (a class's JVM descriptor and its ClassId) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package reflectstructure

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

object ReflectClassUtil {
    /** The JVM type descriptor of [type], e.g. `I` or `Ljava/lang/String;`. */
    @JvmStatic
    fun descriptorOf(type: Class<*>): String = ReflectClassUtilKt.getDesc(type)

    @JvmStatic
    fun classIdOf(type: Class<*>): ClassId = ReflectClassUtilKt.getClassId(type)
}
