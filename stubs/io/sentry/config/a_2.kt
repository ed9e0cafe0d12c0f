// Adapter, under its minified name, for the type helpers of kotlin-reflect (types.typeUtil.TypeUtilsKt) that the
// merged helper app/support/AppHelpers.kt calls (through stubs/reflectlib/ReflectLib.java); also
// the same merged class's label styler `i` that the login's legal text uses (app.login.applyLabelStyle)
// and the product page's quantity picker `f`, and the product tray's variation selector `h`; `a` is the app's
// titled list (app.ui.composable.ComposableDispatcher's case 28).
package io.sentry.config

import android.widget.TextView
import app.fonts.Typefaces
import app.login.applyLabelStyle
import com.dorravex.model.theme.base.LabelTheme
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

    /**
     * The product tray's variation selector module [config] for [state] (nothing before it has
     * loaded), drawn by its kind ([modules.ModuleViews.ModuleContent]; the selectors mark their own
     * choice, not [selected]); a pick goes to [onSelect]. With [showRestock], a product with nothing
     * in stock also offers the restock request, which runs [onRestock].
     */
    @JvmStatic
    @androidx.compose.runtime.Composable
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun h(
        config: com.dorravex.model.config.ModuleConfig,
        showRestock: Boolean,
        state: com.dorravex.model.shared.product.ProductState?,
        selected: com.dorravex.model.shared.product.ProductVariationState?,
        onSelect: (com.dorravex.model.shared.product.ProductVariationState) -> Unit,
        onRestock: app.subscription.ProductCellState,
    ) {
        if (state == null) return
        val composer = androidx.compose.runtime.currentComposer
        modules.ModuleViews.ModuleContent(config, state, onSelect as kotlin.jvm.functions.Function1<*, *>, composer, 0)
        if (showRestock) app.ui.callbacks.componentAction(config, state, { onRestock.invoke() } as kotlin.jvm.functions.Function0<*>, composer, 0)
    }

    /** Styles [view] in the label style [theme] with the app's [typefaces]. */
    @JvmStatic
    fun i(typefaces: Typefaces, view: TextView, theme: LabelTheme?) = applyLabelStyle(typefaces, view, theme)

    /**
     * The product page's quantity picker ([picker]): "−", [quantity] and "+" in a row; the minus
     * runs [onDecrease], the plus [onIncrease].
     */
    @JvmStatic
    fun f(picker: com.dorravex.model.vlayout.VProductQuantityPicker?, quantity: Int, onDecrease: Function0<*>?,
          onIncrease: Function0<*>?, composer: androidx.compose.runtime.Composer, changed: Int) =
        labels.invokeComposable(composer) {
            androidx.compose.foundation.layout.Row(verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                labels.ThemedLabel(text = "\u2212", theme = picker?.buttonLabel, onClick = { onDecrease?.invoke() })
                labels.ThemedLabel(text = quantity.toString(), theme = picker?.quantityLabel)
                labels.ThemedLabel(text = "+", theme = picker?.buttonLabel, onClick = { onIncrease?.invoke() })
            }
        }

    /**
     * The app's titled list: [header], then each of [items] as a line of text, then [footer], in
     * a column of [modifier].
     */
    @JvmStatic
    fun a(modifier: androidx.compose.ui.Modifier?, items: List<*>?, header: androidx.compose.runtime.internal.ComposableLambda?,
          footer: androidx.compose.runtime.internal.ComposableLambda?, composer: androidx.compose.runtime.Composer, changed: Int) =
        labels.invokeComposable(composer) {
            androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
                header?.invoke(androidx.compose.runtime.currentComposer, 0)
                for (item in items.orEmpty()) labels.ThemedLabel(text = item?.toString(), theme = null)
                footer?.invoke(androidx.compose.runtime.currentComposer, 0)
            }
        }
}
