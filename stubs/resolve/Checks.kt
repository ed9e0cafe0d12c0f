// Adapters for kotlin-reflect's DescriptorUtils and inline-class checks under the names the merged helper
// AppHelpers uses.
package resolve

import descriptors.ClassDeclaration
import descriptors.DeclarationModel
import descriptors.PropertyDeclaration
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import reflectlib.ReflectLib

object DescriptorChecks {
    fun isCompanionObject(declaration: DeclarationModel?): Boolean = DescriptorUtils.isCompanionObject(declaration?.descriptor)

    /** Whether the declaration is a class of that kind (the library's DescriptorUtils.isKindOf). */
    fun isKind(declaration: DeclarationModel?, kind: ClassKind): Boolean = declaration is ClassDeclaration && declaration.kind() == kind
}

object InlineClassChecks {
    fun isUnderlyingProperty(property: PropertyDeclaration): Boolean = ReflectLib.isUnderlyingPropertyOfInlineClass(property.propertyDescriptor)

    fun isInlineClass(declaration: DeclarationModel): Boolean = ReflectLib.isInlineClass(declaration.descriptor)
}
