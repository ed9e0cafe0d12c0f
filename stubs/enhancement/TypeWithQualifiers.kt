// Stand-in for kotlin-reflect's AbstractSignatureParts.TypeAndDefaultQualifiers (private to the library's
// signature enhancement): a type of a Java signature (null for a star projection), the default nullability
// qualifiers in force for it and, for a type argument, the type parameter it stands for.
package enhancement

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker

class TypeWithQualifiers(
    @JvmField val type: KotlinTypeMarker?,
    @JvmField val qualifiers: JavaTypeQualifiersByElementType?,
    @JvmField val parameter: TypeParameterMarker?,
)
