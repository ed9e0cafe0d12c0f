// Adapter for kotlin-reflect's ErrorUtils (error types and classes) under the name the merged helper AppHelpers uses.
package errors

import descriptors.DeclarationModel

object ErrorUtils {
    fun isError(declaration: DeclarationModel?): Boolean =
        kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.isError(declaration?.descriptor)
}
