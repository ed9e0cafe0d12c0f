// Adapter for kotlin-reflect's function type helpers (builtins.FunctionTypesKt) under the name the merged helper
// AppHelpers uses, handed on through stubs/reflectlib/ReflectLib.java.
package misc

import builtins.BuiltInsModel
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import reflectlib.ReflectLib
import types.TypeArgument
import types.TypeProjectionModel

object FunctionTypes {
    fun isSuspendFunction(type: TypeArgument): Boolean = ReflectLib.isSuspendFunctionType(type.type)

    fun receiverType(type: TypeArgument): TypeArgument? = ReflectLib.receiverType(type.type)?.let { TypeArgument(it) }

    fun contextReceivers(type: TypeArgument): List<TypeArgument> = ReflectLib.contextReceiverTypes(type.type).map { TypeArgument(it) }

    fun valueParameterProjections(type: TypeArgument): List<TypeProjectionModel> =
        ReflectLib.valueParameterTypes(type.type).map { TypeProjectionModel(it) }

    /** Fails unless the type is a built-in function type, as the library asserts before reading one. */
    fun ensureFunctionType(type: TypeArgument) {
        check(ReflectLib.isBuiltinFunctionalType(type.type)) { "Not a function type: $type" }
    }

    /** A function type with unnamed parameters. */
    fun createFunctionType(
        builtIns: BuiltInsModel,
        annotations: Annotations,
        receiverType: TypeArgument?,
        contextReceiverTypes: List<TypeArgument>,
        parameterTypes: List<TypeArgument>,
        returnType: TypeArgument,
        suspendFunction: Boolean
    ): TypeArgument = TypeArgument(
        ReflectLib.createFunctionType(
            builtIns.builtIns, annotations, receiverType?.type, contextReceiverTypes.map { it.type },
            parameterTypes.map { it.type }, null, returnType.type, suspendFunction
        )
    )
}
