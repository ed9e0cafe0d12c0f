// Adapter: kotlin-reflect's TypeProjection under its minified name: c isStarProjection, b its type,
// a its projection kind.
package Ti

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance

typealias S_2 = TypeProjection

/** isStarProjection */
fun S_2.c(): Boolean = isStarProjection

/** type */
fun S_2.b(): KotlinType = type

/** projectionKind */
fun S_2.a(): Variance = projectionKind

/** arguments */
fun KotlinType.o(): List<TypeProjection> = arguments
