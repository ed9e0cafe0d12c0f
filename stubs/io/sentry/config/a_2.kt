// Adapter, under its minified name, for the type helpers of kotlin-reflect (types.typeUtil.TypeUtilsKt) that the
// merged helper app/support/AppHelpers.kt calls (through stubs/reflectlib/ReflectLib.java).
package io.sentry.config

import builtins.BuiltInsModel
import descriptors.TypeParameterDeclaration
import reflectlib.ReflectLib
import types.TypeArgument
import types.TypeProjectionModel

object a_2 {
    /** The type's built-ins. */
    @JvmStatic
    fun z(type: TypeArgument): BuiltInsModel = BuiltInsModel(ReflectLib.builtIns(type.type))

    @JvmStatic
    fun k(type: TypeArgument): TypeProjectionModel = TypeProjectionModel(ReflectLib.asTypeProjection(type.type))

    @JvmStatic
    fun T(type: TypeArgument): TypeArgument = TypeArgument(ReflectLib.replaceArgumentsWithStarProjections(type.type))

    @JvmStatic
    fun D(typeParameter: TypeParameterDeclaration): TypeArgument =
        TypeArgument(ReflectLib.representativeUpperBound(typeParameter.typeParameterDescriptor))

    @JvmStatic
    fun P(type: TypeArgument): TypeArgument = TypeArgument(ReflectLib.makeNullable(type.type))

    /** findNonGenericClassAcrossDependencies(module, classId, notFoundClasses) */
    fun y(
        module: kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor,
        classId: kotlin.reflect.jvm.internal.impl.name.ClassId,
        notFoundClasses: kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses,
    ): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor = ReflectLib.findNonGenericClassAcrossDependencies(module, classId, notFoundClasses)
}
