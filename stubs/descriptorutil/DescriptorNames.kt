// Adapter for kotlin-reflect's DescriptorUtils.getFqName under the name the merged helper AppHelpers uses.
package descriptorutil

import descriptors.DeclarationModel
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils

object DescriptorNames {
    fun fqNameUnsafe(declaration: DeclarationModel): FqNameUnsafe = DescriptorUtils.getFqName(declaration.descriptor)
}
