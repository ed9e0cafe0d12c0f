// Adapter, under its minified name, for the type helpers of kotlin-reflect (types.typeUtil.TypeUtilsKt) that the
// merged helper app/support/AppHelpers.kt calls (through stubs/reflectlib/ReflectLib.java); i, which the same
// minified name stands for, is the app's text view styler (app.fonts.LabelViews.apply).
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
    /**
     * The app's discover-more section of a sectioned grid (not kotlin-reflect: the same merged
     * name): each of [sections]' rows in turn, drawn by [content] with the row's index and items.
     */
    @JvmStatic
    fun b(content: s0.a_2, sections: ArrayList<*>, composer: androidx.compose.runtime.Composer, changed: Int) {
        composer.startRestartGroup(-1914350611)
        sections.forEachIndexed { index, row -> content.invoke(index, row, composer, changed shl 6 and 0x380 or 0x40) }
        composer.endRestartGroup()?.updateScope { c, _ -> b(content, sections, c, changed or 1) }
    }

    /** Styles the text view from the label theme. */
    @JvmStatic
    fun i(typefaces: app.fonts.Typefaces, view: android.widget.TextView, theme: com.dorravex.model.theme.base.LabelTheme?) =
        app.fonts.LabelViews.apply(typefaces, view, theme)
}
