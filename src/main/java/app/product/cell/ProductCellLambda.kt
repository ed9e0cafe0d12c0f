/*
 * Bundles the arguments for one of three product renderers into a single two-argument lambda, so
 * the composer can call it later. Each constructor stores its arguments in shared fields and sets
 * variant to 0, 1 or 2. Fields typed Any? hold different types depending on that variant. When
 * invoked, the lambda casts those fields back and calls the matching renderer with the composer
 * and a flag value derived from the stored changed.
 */
package app.product.cell

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.prefs.CellLayout
import app.product.ui.ProductListContent
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.theme.plp.ProductCellTheme
import com.dorravex.model.theme.product.ProductCardOrientation
import com.dorravex.model.theme.product.ProductCellOptions
import k0.d_2
import kotlin.jvm.internal.Lambda
import productcard.ProductCardContent
import productlayout.ProductCellLayout

class ProductCellLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Set only by the constructors, to 0, 1 or 2, and it selects the branch in invoke.
     */
    private val variant: Int
    private val modifier: Modifier
    private val state: ProductState
    // The card orientation for variants 0 and 1, the content lambda for variant 2
    private val orientationOrContent: Any?
    private val options: ProductCellOptions
    /**
     * Holds a CellLayout? for variants 0 and 2 and a List<*> for variant 1.
     */
    private val data: Any?
    private val enabled: Boolean
    /**
     * May be null; it is passed through to the renderer unchanged.
     */
    private val theme: ProductCellTheme?
    private val onClick: Function1<*, *>
    private val onSelect: Function1<*, *>
    // A Function1 for variants 0 and 2, a Function2 for variant 1
    private val callback: Any?
    private val changed: Int

    /**
     * Variant 0 keeps the orientation and a Function1 callback, so invoke can hand them to
     * ProductCardContent.
     */
    constructor(modifier: Modifier, state: ProductState, orientation: ProductCardOrientation?, options: ProductCellOptions, theme: ProductCellTheme?, enabled: Boolean, data: CellLayout?, onClick: Function1<*, *>, onSelect: Function1<*, *>, callback: Function1<*, *>, changed: Int) : super(2) {
        this.variant = 0
        this.modifier = modifier
        this.state = state
        this.orientationOrContent = orientation
        this.options = options
        this.theme = theme
        this.enabled = enabled
        this.data = data
        this.onClick = onClick
        this.onSelect = onSelect
        this.callback = callback
        this.changed = changed
    }

    /**
     * Variant 1 stores content in callback and its list in data; the orientation stays in
     * orientationOrContent, as in variant 0.
     */
    constructor(modifier: Modifier, state: ProductState, orientation: ProductCardOrientation?, options: ProductCellOptions, theme: ProductCellTheme?,
                enabled: Boolean, data: List<*>, onClick: Function1<*, *>, content: Function2<*, *, *>, onSelect: Function1<*, *>, changed: Int) : super(2) {
        this.variant = 1
        this.modifier = modifier
        this.state = state
        this.orientationOrContent = orientation
        this.options = options
        this.theme = theme
        this.enabled = enabled
        this.data = data
        this.onClick = onClick
        this.callback = content
        this.onSelect = onSelect
        this.changed = changed
    }

    /**
     * Variant 2 takes no orientation; content goes into orientationOrContent and onOther into
     * callback, and content comes before onClick in the argument list.
     */
    constructor(modifier: Modifier, state: ProductState, options: ProductCellOptions, theme: ProductCellTheme?,
                enabled: Boolean, data: CellLayout?, content: Function2<*, *, *>, onClick: Function1<*, *>, onSelect: Function1<*, *>,
                onOther: Function1<*, *>, changed: Int) : super(2) {
        this.variant = 2

        this.modifier = modifier
        this.state = state
        this.options = options
        this.theme = theme
        this.enabled = enabled
        this.data = data

        this.orientationOrContent = content
        this.onClick = onClick
        this.onSelect = onSelect
        this.callback = onOther

        this.changed = changed
    }

    /**
     * The renderer is told its flags through d_2.c0 applied to the stored changed with its lowest
     * bit set; for example, a stored 6 becomes 7 before that call.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        when(this.variant){
            // These casts match the types the variant 0 constructor stored.
            0 -> ProductCardContent.render(this.modifier, this.state, this.orientationOrContent as ProductCardOrientation?, this.options, this.theme,
                this.enabled, this.data as CellLayout?, onClick, onSelect, this.callback as Function1<*, *>?, composer, d_2.c0(this.changed or 1))

            // The Function2 from callback goes between onClick and onSelect, which matches the
            // variant 1 constructor's order.
            1 -> ProductListContent.render(this.modifier, this.state, this.orientationOrContent as ProductCardOrientation?, this.options, this.theme,
                this.enabled, this.data as List<*>?, this.onClick, this.callback as Function2<*, *, *>?, onSelect, composer, d_2.c0(this.changed or 1))

            else -> {
                // Every value other than 0 and 1 lands here, and in practice that is only variant
                // 2; the content moves from orientationOrContent to just after data.
                ProductCellLayout.render(this.modifier, this.state, this.options, this.theme,
                    this.enabled, this.data as CellLayout?, this.orientationOrContent as Function2<*, *, *>?, this.onClick, onSelect, this.callback as Function1<*, *>?,
                    composer, d_2.c0(this.changed or 1))
            }
        }
    }
}
