// Adapter: kotlin-reflect's classic type system context, type preparator and type refiner (types.checker:
// SimpleClassicTypeSystemContext, KotlinTypePreparator.Default, KotlinTypeRefiner.Default) under the names
// app/ui/components/VennComposables.kt uses; each Default hands on to the library's.
package typesystem

import kotlin.reflect.jvm.internal.impl.types.AbstractTypePreparator
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.ClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.checker.SimpleClassicTypeSystemContext
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

interface TypeSystemContext : ClassicTypeSystemContext {
    object Default : TypeSystemContext, ClassicTypeSystemContext by SimpleClassicTypeSystemContext.INSTANCE
}

abstract class KotlinTypePreparator : AbstractTypePreparator() {
    object Default : KotlinTypePreparator() {
        override fun prepareType(type: KotlinTypeMarker): KotlinTypeMarker =
            kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator.Default.INSTANCE.prepareType(type)
    }
}

abstract class KotlinTypeRefiner : AbstractTypeRefiner() {
    object Default : KotlinTypeRefiner() {
        override fun refineType(type: KotlinTypeMarker): KotlinTypeMarker =
            kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner.Default.INSTANCE.refineType(type)
    }
}
