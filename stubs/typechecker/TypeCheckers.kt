// Adapters: kotlin-reflect's KotlinTypeRefiner and its classic type system context
// (kotlin.reflect.jvm.internal.impl.types.checker) under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package typechecker

import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker

typealias TypeRefiner = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

object ClassicTypeSystem {
    /** The library's classic type system context, called the way the dispatcher calls it. */
    @JvmField
    val instance: Context = Context()

    class Context {
        fun typeConstructor(type: KotlinTypeMarker): TypeConstructorMarker =
            SimpleClassicTypeSystemContext.INSTANCE.typeConstructor(type)
    }
}
