// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's descriptors
// (kotlin.reflect.jvm.internal.impl.descriptors of the real org.jetbrains.kotlin:kotlin-reflect). The helper reads
// the descriptors' properties as calls (`containingDeclaration()`, `kind()`), which the library's own getters
// don't allow from Kotlin, so each adapter holds the library's descriptor and hands on to it; [DeclarationModel.of]
// picks the adapter for a descriptor's kind.
package descriptors

import deserialized.DeserializedProperty
import deserialized.DeserializedTypeAlias
import descriptorimpl.PackageFragmentImpl
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import names.SimpleName
import types.TypeConstructorModel

typealias DeclarationKind = ClassKind

/** A declaration (the library's DeclarationDescriptor). */
open class DeclarationModel(@JvmField val descriptor: DeclarationDescriptor) {
    val name: SimpleName get() = SimpleName(descriptor.name)

    /** The declaration this one is declared in; only a module has none. */
    fun containingDeclaration(): DeclarationModel =
        of(checkNotNull(descriptor.containingDeclaration) { "$descriptor has no containing declaration" })

    override fun equals(other: Any?): Boolean = other is DeclarationModel && other.descriptor == descriptor

    override fun hashCode(): Int = descriptor.hashCode()

    override fun toString(): String = descriptor.toString()

    /**
     * A descriptor of any other kind, such as a function's, gets a bare DeclarationModel with only
     * name, containingDeclaration() and the Any members, far less than the library's descriptor
     * offers. containingDeclaration() throws IllegalStateException where the library's getter
     * gives null.
     */
    companion object {
        /** The adapter for the descriptor's kind. */
        fun of(descriptor: DeclarationDescriptor): DeclarationModel = when (descriptor) {
            is ClassDescriptor -> ClassDeclaration(descriptor)
            is DeserializedTypeAliasDescriptor -> DeserializedTypeAlias(descriptor)
            is TypeAliasDescriptor -> TypeAliasDeclaration(descriptor)
            is TypeParameterDescriptor -> TypeParameterDeclaration(descriptor)
            is PackageFragmentDescriptorImpl -> PackageFragmentImpl(descriptor)
            is PackageFragmentDescriptor -> PackageFragment(descriptor)
            is DeserializedPropertyDescriptor -> DeserializedProperty(descriptor)
            is PropertyDescriptor -> PropertyDeclaration(descriptor)
            else -> DeclarationModel(descriptor)
        }
    }
}

class ClassDeclaration(@JvmField val classDescriptor: ClassDescriptor) : DeclarationModel(classDescriptor) {
    fun kind(): ClassKind = classDescriptor.kind

    fun original(): ClassDeclaration = ClassDeclaration(classDescriptor.original)

    fun typeConstructor(): TypeConstructorModel = TypeConstructorModel.of(classDescriptor.typeConstructor)
}

open class TypeAliasDeclaration(@JvmField val typeAliasDescriptor: TypeAliasDescriptor) : DeclarationModel(typeAliasDescriptor)

class TypeParameterDeclaration(@JvmField val typeParameterDescriptor: TypeParameterDescriptor) : DeclarationModel(typeParameterDescriptor)

open class PackageFragment(@JvmField val packageFragmentDescriptor: PackageFragmentDescriptor) : DeclarationModel(packageFragmentDescriptor)

/** A property (the library's PropertyDescriptor). */
open class PropertyDeclaration(@JvmField val propertyDescriptor: PropertyDescriptor) : DeclarationModel(propertyDescriptor) {
    val visibility: DescriptorVisibility get() = propertyDescriptor.visibility

    val annotations: Annotations get() = propertyDescriptor.annotations

    val type: KotlinType get() = propertyDescriptor.type
}

object Visibilities {
    @JvmField
    val privateVisibility: DescriptorVisibility = DescriptorVisibilities.PRIVATE
}

typealias ClassKind = kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

typealias Modality = kotlin.reflect.jvm.internal.impl.descriptors.Modality

typealias ClassDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
