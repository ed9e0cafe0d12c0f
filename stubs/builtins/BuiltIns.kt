// Adapters, under the names the merged helper app/support/AppHelpers.kt uses, for kotlin-reflect's built-ins
// (KotlinBuiltIns, StandardNames and the fake Continuation class of suspendFunctionTypes.kt), taking the
// declaration and type adapters of stubs/descriptors and stubs/types.
package builtins

import descriptors.ClassDeclaration
import descriptors.DeclarationModel
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import types.TypeArgument

object BuiltIns {
    fun primitiveTypeOf(declaration: DeclarationModel): PrimitiveType? = KotlinBuiltIns.getPrimitiveType(declaration.descriptor)

    fun primitiveArrayTypeOf(declaration: DeclarationModel): PrimitiveType? = KotlinBuiltIns.getPrimitiveArrayType(declaration.descriptor)

    /** Whether the class is declared under the kotlin package (a built-in). */
    fun isBuiltInClass(declaration: DeclarationModel): Boolean = KotlinBuiltIns.isUnderKotlinPackage(declaration.descriptor)

    fun isArray(type: TypeArgument): Boolean = KotlinBuiltIns.isArray(type.type)

    fun classFqNameEquals(declaration: DeclarationModel, fqName: FqNameUnsafe): Boolean =
        declaration.descriptor.name == fqName.shortName() && fqName == DescriptorUtils.getFqName(declaration.descriptor)
}

/** A type's built-ins (the library's KotlinBuiltIns). */
class BuiltInsModel(@JvmField val builtIns: KotlinBuiltIns) {
    fun nullableAnyType(): TypeArgument = TypeArgument(builtIns.nullableAnyType)

    fun anyType(): TypeArgument = TypeArgument(builtIns.anyType)
}

object BuiltInNames {
    @JvmField
    val kClass: FqNameUnsafe = StandardNames.FqNames.kClass
}

/** The Continuation class that suspend function types are mapped with (kotlin-reflect keeps it private). */
object ContinuationClass {
    val descriptor: ClassDeclaration by lazy {
        ClassDeclaration(
            Class.forName("kotlin.reflect.jvm.internal.impl.builtins.SuspendFunctionTypesKt")
                .getDeclaredField("FAKE_CONTINUATION_CLASS_DESCRIPTOR")
                .apply { isAccessible = true }
                .get(null) as ClassDescriptor
        )
    }
}
