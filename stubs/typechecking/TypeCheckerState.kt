// Adapter: kotlin-reflect's type checker state (kotlin.reflect.jvm.internal.impl.types.TypeCheckerState) under the
// name app/ui/components/VennComposables.kt uses; the five-argument form is the classic checker's, which allows type
// variables (the library's constructor takes that flag third).
package typechecking

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext

typealias TypeCheckerState = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

fun TypeCheckerState(
    errorTypesEqualAnything: Boolean,
    stubTypesEqualAnything: Boolean,
    typeSystemContext: TypeSystemContext,
    preparator: AbstractTypePreparator,
    refiner: AbstractTypeRefiner,
): TypeCheckerState = TypeCheckerState(errorTypesEqualAnything, stubTypesEqualAnything, true, typeSystemContext, preparator, refiner)
