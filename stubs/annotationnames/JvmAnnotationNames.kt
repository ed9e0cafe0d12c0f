// Adapter for kotlin-reflect's JvmAnnotationNames under the name the merged helper AppHelpers uses.
package annotationnames

import kotlin.reflect.jvm.internal.impl.name.FqName

object JvmAnnotationNames {
    @JvmField
    val enhancedNullability: FqName = kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames.ENHANCED_NULLABILITY_ANNOTATION
}
