// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's property
// internals (kotlin.reflect.jvm.internal: KPropertyImpl and its Accessor, KDeclarationContainerImpl,
// RuntimeTypeMapper, JvmPropertySignature of the real org.jetbrains.kotlin:kotlin-reflect). Those classes are
// internal to the library: each adapter holds the library's object and hands on to it through
// stubs/reflectlib/ReflectLib.java.
package reflectjvm

import descriptors.DeclarationModel
import descriptors.PropertyDeclaration
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyAccessorDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.name.FqName
import reflectlib.ReflectLib

typealias ReflectionError = kotlin.reflect.jvm.internal.KotlinReflectionInternalError

/** A getter or setter of a property from kotlin-reflect (a KPropertyImpl.Accessor). */
class PropertyAccessor(@JvmField val accessor: KProperty.Accessor<*>) {
    fun property(): ReflectProperty = ReflectProperty(ReflectLib.property(accessor))

    fun isBound(): Boolean = ReflectLib.isBound(accessor)

    fun accessorDescriptor(): PropertyAccessorDescriptor = ReflectLib.accessorDescriptor(accessor)

    override fun toString(): String = accessor.toString()
}

/** A property from kotlin-reflect (a KPropertyImpl). */
class ReflectProperty(private val property: Any) {
    /** The receiver the property was bound with, before it is coerced to the descriptor's receiver type. */
    val rawBoundReceiver: Any? get() = ReflectLib.rawBoundReceiver(property)

    val signature: String get() = ReflectLib.propertySignature(property)

    val container: DeclarationContainer get() = DeclarationContainer(ReflectLib.propertyContainer(property))

    /** The property's backing field, looked up when first read. */
    val javaFieldLazy: Lazy<Field?> get() = lazy { ReflectLib.propertyJavaField(property) }

    fun descriptor(): PropertyDeclaration = DeclarationModel.of(ReflectLib.propertyDescriptor(property)) as PropertyDeclaration

    override fun toString(): String = property.toString()
}

/** The class or package a property is declared in (a KDeclarationContainerImpl). */
class DeclarationContainer(private val container: Any) {
    fun findMethod(name: String, desc: String): Method? = ReflectLib.findMethodBySignature(container, name, desc)

    override fun toString(): String = container.toString()

    companion object {
        @JvmField
        val patterns = Patterns
    }

    object Patterns {
        /** Whether the signature is that of a local (delegated) property. */
        fun isLocalSignature(signature: String): Boolean = ReflectLib.isLocalPropertySignature(signature)
    }
}

object ReflectNames {
    @JvmField
    val jvmStatic: FqName = ReflectLib.jvmStatic()
}

/** The library's RuntimeTypeMapper: a property's JVM signature, as one of the four signature kinds below. */
object RuntimeTypeMapper {
    fun mapPropertySignature(descriptor: PropertyDeclaration): Any {
        val signature = ReflectLib.mapPropertySignature(descriptor.propertyDescriptor)
        if (ReflectLib.isKotlinProperty(signature)) return KotlinPropertySignature(signature)
        ReflectLib.javaFieldOf(signature)?.let { return JavaFieldSignature(it) }
        ReflectLib.javaMethodsOf(signature)?.let { return JavaMethodSignature(it[0], it[1]) }
        val mapped = checkNotNull(ReflectLib.mappedAccessorsOf(signature)) { "Unknown property signature: $signature" }
        return MappedPropertySignature(
            FunctionSignature(MemberSignature(mapped[0], mapped[1])),
            mapped[2]?.let { FunctionSignature(MemberSignature(it, mapped[3])) }
        )
    }
}

/** A Kotlin property's JVM signature: [proto] is its JvmPropertySignature message. */
class KotlinPropertySignature(signature: Any) {
    val proto = PropertySignatureProto(ReflectLib.kotlinPropertyProto(signature))
    val nameResolver: NameResolver = ReflectLib.kotlinPropertyNameResolver(signature)
}

class PropertySignatureProto(val message: JvmProtoBuf.JvmPropertySignature) {
    /** The message's presence bits: 1 field, 2 synthetic method, 4 getter, 8 setter, 16 delegate method. */
    val bitField: Int =
        (if (message.hasField()) 1 else 0) or (if (message.hasSyntheticMethod()) 2 else 0) or
            (if (message.hasGetter()) 4 else 0) or (if (message.hasSetter()) 8 else 0) or
            (if (message.hasDelegateMethod()) 16 else 0)
    val getter: JvmProtoBuf.JvmMethodSignature get() = message.getter
    val setter: JvmProtoBuf.JvmMethodSignature get() = message.setter
}

/** A Java field seen as a property. */
class JavaFieldSignature(val field: Field)

/** A Java getter (and setter) seen as a property. */
class JavaMethodSignature(val getterMethod: Method, val setterMethod: Method?)

/** A Kotlin property mapped onto JVM methods of another name. */
class MappedPropertySignature(val getterSignature: FunctionSignature, val setterSignature: FunctionSignature?)

class FunctionSignature(val signature: MemberSignature)

class MemberSignature(val name: String, val desc: String)
