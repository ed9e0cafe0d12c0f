// Adapter: kotlin-reflect's type checker (kotlin.reflect.jvm.internal.impl.types: TypeCheckerState and
// AbstractTypeChecker's check of two types of one constructor by their arguments) under the names the merged click
// lambda uses.
package types

import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker
import kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker

typealias TypeContext = kotlin.reflect.jvm.internal.impl.types.TypeCheckerState

object TypeMapping {
    /** AbstractTypeChecker.isSubtypeForSameConstructor(state, subtype's arguments, supertype). */
    @JvmStatic
    fun map(state: TypeContext, arguments: TypeArgumentListMarker, superType: RigidTypeMarker): Boolean =
        AbstractTypeChecker.INSTANCE.isSubtypeForSameConstructor(state, arguments, superType)
}
