// Adapter for kotlin-reflect's boxTypeIfNeeded (typeSignatureMapping) with its JVM type factory, under the name the
// merged helper AppHelpers uses: a primitive JVM type becomes its wrapper class when boxing is asked for.
package conditions

import jvmtypes.JvmTypeFactory
import jvmtypes.JvmTypeModel
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

object ConditionalModifier {
    fun boxIfNeeded(type: Any?, box: Boolean): Any? {
        if (!box || type !is JvmTypeModel) return type
        val primitive = (type.type as? JvmType.Primitive)?.jvmPrimitiveType ?: return type
        return JvmTypeFactory.createObjectType(JvmClassName.byFqNameWithoutInnerClasses(primitive.wrapperFqName).internalName)
    }
}
