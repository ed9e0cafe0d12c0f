// Adapters: kotlin-reflect's TypeSubstitutor and Variance, and the type helpers withAbbreviation (SpecialTypesKt)
// and lowerIfFlexible (FlexibleTypesKt), under the names the merged com.auth0.android.request.internal.b_2 uses.
package types

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt
import kotlin.reflect.jvm.internal.impl.types.SpecialTypesKt

typealias TypeSubstitutor = kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

typealias Variance = kotlin.reflect.jvm.internal.impl.types.Variance

object TypeUtils {
    @JvmStatic
    fun withAbbreviation(type: SimpleType, abbreviatedType: SimpleType): SimpleType =
        SpecialTypesKt.withAbbreviation(type, abbreviatedType)

    @JvmStatic
    fun lowerIfFlexible(type: KotlinType): SimpleType = FlexibleTypesKt.lowerIfFlexible(type)
}
