// The merged helper ConditionalModifier as the merged file app/support/AppHelpers.kt calls it: kotlin-reflect's
// boxTypeIfNeeded (typeSignatureMapping) with its JVM type factory (a primitive JVM type becomes its wrapper class
// when boxing is asked for), and a Compose modifier chained only when a condition holds.
package conditions

import androidx.compose.ui.Modifier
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

    /** The modifier followed by [ifTrue] when the condition holds, else by [ifFalse] when one is given. */
    fun thenIf(modifier: Modifier, condition: Boolean, ifFalse: Modifier?, ifTrue: Modifier): Modifier = when {
        condition -> modifier.then(ifTrue)
        ifFalse != null -> modifier.then(ifFalse)
        else -> modifier
    }
}
