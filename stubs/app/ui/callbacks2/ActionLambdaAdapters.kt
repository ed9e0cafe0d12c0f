// Adapter: the members of Compose foundation's lazy layouts and of kotlin-reflect that app/ui/callbacks2's merged
// ActionLambda reads, where the libraries keep them private or internal or name them otherwise (the grid's,
// staggered grid's and pager's scroll position and its nearest range; a type deserializer's and a deserialized
// class's context, the annotation loader's type and enum entry annotations, a lazy type's computation, a type
// refiner's refineType, a captured type constructor's lazy supertypes and UnwrappedType.refine): each hands on to
// the library's own field or method.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "UNCHECKED_CAST")

package app.ui.callbacks2

import androidx.compose.foundation.lazy.grid.LazyGridScrollPosition
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.layout.LazyLayoutNearestRangeState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScrollPosition
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerScrollPosition
import androidx.compose.foundation.pager.PagerState
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

/** LazyGridState.scrollPosition (private). */
val LazyGridState.position: LazyGridScrollPosition
    get() = field(LazyGridState::class.java, "scrollPosition").get(this) as LazyGridScrollPosition

/** LazyGridScrollPosition.nearestRangeState: the item range kept around the first visible item. */
val LazyGridScrollPosition.rangeState: LazyLayoutNearestRangeState
    get() = nearestRangeState

/** LazyStaggeredGridState.scrollPosition. */
val LazyStaggeredGridState.position: LazyStaggeredGridScrollPosition
    get() = scrollPosition

/** LazyStaggeredGridScrollPosition.nearestRangeState. */
val LazyStaggeredGridScrollPosition.rangeState: LazyLayoutNearestRangeState
    get() = nearestRangeState

/** PagerState.scrollPosition (private). */
val PagerState.c: PagerScrollPosition
    get() = field(PagerState::class.java, "scrollPosition").get(this) as PagerScrollPosition

/** PagerScrollPosition.nearestRangeState. */
val PagerScrollPosition.f: LazyLayoutNearestRangeState
    get() = nearestRangeState

/** A deserialization context's components and name resolver, the two parts the annotation loads need. */
private fun DeserializationContext.parts(): Pair<DeserializationComponents, NameResolver> = Pair(components, nameResolver)

/** TypeDeserializer.c (private): its deserialization context. */
val TypeDeserializer.context: Pair<DeserializationComponents, NameResolver>
    get() = (field(TypeDeserializer::class.java, "c").get(this) as DeserializationContext).parts()

/** DeserializedClassDescriptor.c: its deserialization context. */
val DeserializedClassDescriptor.context: Pair<DeserializationComponents, NameResolver>
    get() = c.parts()

/** DeserializedClassDescriptor.thisAsProtoContainer (internal). */
val DeserializedClassDescriptor.container: ProtoContainer
    get() = thisAsProtoContainer

/** DeserializationComponents.annotationAndConstantLoader. */
val DeserializationComponents.annotationLoader: AnnotationAndConstantLoader<AnnotationDescriptor, *>
    get() = annotationAndConstantLoader

/** AnnotationAndConstantLoader.loadTypeAnnotations: a type's annotations. */
fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.loadInitializer(proto: ProtoBuf.Type, nameResolver: NameResolver): List<AnnotationDescriptor> =
    loadTypeAnnotations(proto, nameResolver)

/** AnnotationAndConstantLoader.loadEnumEntryAnnotations: an enum entry's annotations. */
fun AnnotationAndConstantLoader<AnnotationDescriptor, *>.loadAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<AnnotationDescriptor> =
    loadEnumEntryAnnotations(container, proto)

/** LazyWrappedType.computation (private): what computes the wrapped type. */
val LazyWrappedType.provider: () -> KotlinType
    get() = field(LazyWrappedType::class.java, "computation").get(this) as () -> KotlinType

/** KotlinTypeRefiner.refineType. */
fun KotlinTypeRefiner.resolve(type: KotlinTypeMarker): KotlinType = refineType(type)

/** NewCapturedTypeConstructor._supertypes (private, lazy): the supertypes, null until given. */
val NewCapturedTypeConstructor.arguments: Lazy<List<UnwrappedType>?>
    get() = field(NewCapturedTypeConstructor::class.java, "_supertypes\$delegate").get(this) as Lazy<List<UnwrappedType>?>

/** UnwrappedType.refine. */
fun UnwrappedType.substitute(refiner: KotlinTypeRefiner): UnwrappedType = refine(refiner)
