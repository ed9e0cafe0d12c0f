// Adapters: the library members that app/ui/callbacks3/CallbackDispatcher.kt calls in forms the libraries don't
// have (properties read as calls, Kotlin properties set through setters, private fields of kotlin-reflect,
// kotlinx.serialization and Compose classes, reached by reflection), one short member each, handing on to
// the real member. The lazy Java class descriptor's member scope (ClassScopeOwner, ClassMemberScope) is
// kotlin-reflect's own.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "UNCHECKED_CAST")
package app.ui.callbacks3

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import kotlin.reflect.KClass
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationTypeQualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker
import kotlin.reflect.jvm.internal.impl.types.model.TypeParameterMarker
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.TripleSerializer

typealias ClassScopeOwner = LazyJavaClassDescriptor

typealias ClassMemberScope = LazyJavaClassMemberScope

private fun <T> privateField(owner: Any, type: Class<*>, name: String): T =
    type.getDeclaredField(name).apply { isAccessible = true }.get(owner) as T

/** The descriptor's resolver context (its private c). */
val LazyJavaClassDescriptor.context: LazyJavaResolverContext
    get() = privateField(this, LazyJavaClassDescriptor::class.java, "c")

/** The class whose supertypes this Java class takes on (its private additionalSupertypeClassDescriptor). */
val LazyJavaClassDescriptor.outerClass: ClassDescriptor?
    get() = privateField(this, LazyJavaClassDescriptor::class.java, "additionalSupertypeClassDescriptor")

val LazyJavaClassDescriptor.classStructure: JavaClass get() = jClass

val LazyJavaClassDescriptor.mainScope: LazyJavaClassMemberScope get() = unsubstitutedMemberScope

/** The class's simple name, as a polymorphic descriptor names its base class. */
fun KClass<*>.displayName(): String? = simpleName

val PolymorphicSerializer<*>.annotations: List<Annotation>
    get() = privateField(this, PolymorphicSerializer::class.java, "_annotations")

val ObjectSerializer<*>.annotations: List<Annotation>
    get() = privateField(this, ObjectSerializer::class.java, "_annotations")

val TripleSerializer<*, *, *>.firstSerializer: KSerializer<*>
    get() = privateField(this, TripleSerializer::class.java, "aSerializer")

val TripleSerializer<*, *, *>.secondSerializer: KSerializer<*>
    get() = privateField(this, TripleSerializer::class.java, "bSerializer")

val TripleSerializer<*, *, *>.thirdSerializer: KSerializer<*>
    get() = privateField(this, TripleSerializer::class.java, "cSerializer")

val SerialDescriptor.elementNames: List<String> get() = List(elementsCount) { getElementName(it) }

val SerialDescriptor.elementDescriptors: List<SerialDescriptor> get() = List(elementsCount) { getElementDescriptor(it) }

fun SerialDescriptor.elementDescriptorAt(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.serialName(): String = serialName

val TypeConstructorMarker.parameters: List<TypeParameterMarker> get() = (this as TypeConstructor).parameters

fun KotlinType.arguments(): List<TypeProjection> = arguments

fun CallableDescriptor.valueParameters(): List<ValueParameterDescriptor> = valueParameters

/** The components' annotation type qualifier resolver, which merges default qualifiers. */
val JavaResolverComponents.qualifierExtractor: AnnotationTypeQualifierResolver get() = annotationTypeQualifierResolver

fun AnnotationTypeQualifierResolver.mergeQualifiers(
    qualifiers: JavaTypeQualifiersByElementType?,
    annotations: Iterable<AnnotationDescriptor>,
): JavaTypeQualifiersByElementType? = extractAndMergeDefaultQualifiers(qualifiers, annotations)

private val drawContainedDrawModifiers = NodeCoordinator::class.java
    .getDeclaredMethod("drawContainedDrawModifiers", Canvas::class.java, GraphicsLayer::class.java)
    .apply { isAccessible = true }

/** Draws the coordinator's own draw modifiers (and then its content) on [canvas], outside of a layer. */
fun NodeCoordinator.drawContent(canvas: Canvas) {
    drawContainedDrawModifiers.invoke(this, canvas, null)
}

fun GraphicsLayerScope.setTransformOrigin(origin: TransformOrigin) {
    transformOrigin = origin
}

fun GraphicsLayerScope.setRotationX(value: Float) {
    rotationX = value
}

fun GraphicsLayerScope.setRotationY(value: Float) {
    rotationY = value
}

fun GraphicsLayerScope.setRotationZ(value: Float) {
    rotationZ = value
}

fun GraphicsLayerScope.setTranslationX(value: Float) {
    translationX = value
}

fun GraphicsLayerScope.setTranslationY(value: Float) {
    translationY = value
}

/** A layer's z translation is its shadow elevation. */
fun GraphicsLayerScope.setTranslationZ(value: Float) {
    shadowElevation = value
}

fun GraphicsLayerScope.setScaleX(value: Float) {
    scaleX = value
}

fun GraphicsLayerScope.setScaleY(value: Float) {
    scaleY = value
}

fun GraphicsLayerScope.setAlpha(value: Float) {
    alpha = value
}

val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString
