// Adapter: kotlin-reflect's InlineClassesUtils under its minified name: c is isMultiFieldValueClass.
package Fi

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.InlineClassesUtilsKt

object h_2 {
    @JvmStatic
    fun c(declaration: DeclarationDescriptor): Boolean = InlineClassesUtilsKt.isMultiFieldValueClass(declaration)
}
