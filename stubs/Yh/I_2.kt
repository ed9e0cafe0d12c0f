// Adapters: kotlin-reflect's own classes (kotlin.reflect.jvm.internal, internal to the library) under the
// minified names that the merged app/account/LoyaltyLionLambda.kt uses: I_2 is KFunctionImpl (g its
// container, h its JVM signature, private and read by reflection), whose container's j() gives its
// constructors and k(name) its functions; y0_2.c is RuntimeTypeMapper.mapSignature (n its text);
// b_2.i the library's rendering of a candidate function in a resolution error; t0 its internal error;
// q0_2 is KTypeImpl (a its Kotlin type) and p0_2/Aa.e_2 the library's own lazy initialisers of a
// type's Java type arguments, reached by reflection.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package Yh

import java.lang.reflect.Type
import kotlin.reflect.jvm.internal.JvmFunctionSignature
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.KotlinType

typealias I_2 = KFunctionImpl

typealias t0 = KotlinReflectionInternalError

typealias q0_2 = KTypeImpl

/** container */
val I_2.g: KDeclarationContainerImpl get() = container

/** signature */
val I_2.h: String
    get() = KFunctionImpl::class.java.getDeclaredField("signature").apply { isAccessible = true }.get(this) as String

/** constructorDescriptors */
fun KDeclarationContainerImpl.j(): Collection<ConstructorDescriptor> = constructorDescriptors

/** getFunctions(name) */
fun KDeclarationContainerImpl.k(name: Name): Collection<FunctionDescriptor> = getFunctions(name)

object y0_2 {
    /** RuntimeTypeMapper.mapSignature(function) */
    @JvmStatic
    fun c(function: FunctionDescriptor): JvmFunctionSignature = RuntimeTypeMapper.mapSignature(function)
}

/** asString() */
fun JvmFunctionSignature.n(): String = asString()

object b_2 {
    /** The library's rendering of a candidate function: its debug text and JVM signature. */
    @JvmField
    val i: (Any?) -> CharSequence = Class.forName("kotlin.reflect.jvm.internal.KDeclarationContainerImpl\$\$Lambda\$3")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as (Any?) -> CharSequence
}

/** type */
val q0_2.a: KotlinType get() = type

/** KTypeImpl's initialiser of the type's Java type arguments, for a lazy of them. */
fun p0_2(type: q0_2, kind: Int): () -> List<Type> = {
    KTypeImpl::class.java.getDeclaredMethod("arguments_delegate\$lambda\$5\$lambda\$1", KTypeImpl::class.java)
        .apply { isAccessible = true }.invoke(null, type) as List<Type>
}
