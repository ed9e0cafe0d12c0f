// Adapter: kotlin-reflect's TypeProjection reads (isStarProjection, getType) as the static helpers
// app/ui/callbacks3/CallbackDispatcher.kt calls.
package typeutil

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object TypeUtils {
    @JvmStatic
    fun isStarProjection(projection: TypeProjection): Boolean = projection.isStarProjection

    @JvmStatic
    fun projectedType(projection: TypeProjection): KotlinType = projection.type
}
