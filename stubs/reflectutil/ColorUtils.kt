// Adapter, under the name the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's value-class
// call helpers (kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt of the real kotlin-reflect), handed on
// through stubs/reflectlib/ReflectLib.java.
package reflectutil

import callers.Caller
import descriptors.DeclarationModel
import descriptors.PropertyDeclaration
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import reflectlib.ReflectLib

object ColorUtils {
    fun coerceReceiver(receiver: Any?, property: PropertyDeclaration): Any? = ReflectLib.coerceToExpectedReceiverType(receiver, property.propertyDescriptor)

    fun inlineClassOf(declaration: DeclarationModel): Class<*>? = ReflectLib.toInlineClass(declaration.descriptor)

    fun unboxMethod(inlineClass: Class<*>, property: PropertyDeclaration): Method = ReflectLib.inlineClassUnboxMethod(inlineClass, property.propertyDescriptor)

    /** The caller wrapped so that inline-class values are boxed and unboxed as the descriptor's types ask. */
    fun wrapInlineCaller(caller: Caller, descriptor: CallableMemberDescriptor, isDefault: Boolean): Caller =
        Caller(ReflectLib.valueClassAwareCaller(caller.libraryCaller, descriptor, isDefault))
}
