/*
 * Holds the captured arguments of one of two composable calls and replays that call when invoked
 * with a composer: kind 0 re-runs VariationSelectorTray and kind 1 re-runs OrderScreen. Each of
 * the two secondary constructors fixes the kind and stores every argument in a named slot. invoke
 * then casts each slot back to the matching composable's parameter type. Both paths derive fresh
 * changed flags from the stored values before the call, and the captured arguments are read-only
 * fields.
 */
package app.ui.callbacks2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.navigation.Router
import config.VennConfig
import app.fonts.Typefaces
import app.navigation.ProductActionHandler
import app.orders.actions.OrderItemCallback
import app.orders.actions.OrderListCallback
import app.orders.actions.OrderScreenCallback
import app.order.OrderState
import app.orders.ProductClickHandler
import app.orders.OrderScreen
import selector.FragmentAction
import app.product.tray.VariationSelectorTray
import app.products.ProductStates
import app.ui.callbacks.UiLambda
import selector.VariationCallback
import com.dorravex.model.config.StoreStockLocation
import com.dorravex.model.shared.product.ProductState
import com.dorravex.model.shared.product.ProductVariationState
import com.dorravex.model.theme.orders.OrderTheme
import com.dorravex.model.theme.orders.OrdersTheme
import com.dorravex.model.theme.plp.VariationSelectorTrayTheme
import com.dorravex.orders.OrdersViewModel

// Restart callback that re-invokes either the variation tray or the orders screen.
@Suppress("UNCHECKED_CAST")
class ComposableLambda private constructor(
    val kind: Int,
    val first: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val second: Any?,
    val ninth: Any?,
    val tenth: Any?,
    val eleventh: Function<*>,
    val twelfth: Function<*>,
    val thirteenth: Any?,
    val changed: Int,
    val changed1: Int,
) : (Composer, Int) -> Unit {
    /**
     * Slots follow the primary constructor's parameter order, where the field named second sits
     * after eighth. variationStates therefore lands in second and is handed back as the tray's
     * eighth argument.
     */
    constructor(
        variations: List<*>,
        productState: ProductState?,
        stockLocation: StoreStockLocation?,
        trayLambda: UiLambda,
        trayTheme: VariationSelectorTrayTheme,
        configProvider: VennConfig,
        selectedVariation: ProductVariationState?,
        variationStates: List<*>,
        trayListener: VariationCallback,
        primaryVariationAction: (ProductVariationState) -> Unit,
        secondaryVariationAction: (ProductVariationState) -> Unit,
        trayAction: FragmentAction,
        coordinatesAction: (String, String) -> Unit,
        changed: Int,
        changed1: Int,
    ) : this(
        0,
        variations,
        productState,
        stockLocation,
        trayLambda,
        trayTheme,
        configProvider,
        selectedVariation,
        variationStates,
        trayListener,
        primaryVariationAction,
        secondaryVariationAction,
        trayAction,
        coordinatesAction,
        changed,
        changed1,
    )

    /**
     * buttonLinker goes into second and basketManager into third, matching the order in which
     * OrderScreen receives them in invoke. orderAction and orderAction1 fill the Function-typed
     * slots, so both must be function instances.
     */
    constructor(
        ordersState: OrderState,
        buttonLinker: ProductActionHandler,
        basketManager: Router,
        orderTheme: OrderTheme,
        ordersTheme: OrdersTheme,
        displaySettings: ProductStates,
        contentActions: Typefaces,
        ordersViewModel: OrdersViewModel,
        itemCallback: OrderItemCallback,
        listCallback: OrderListCallback,
        orderAction: ProductClickHandler,
        orderAction1: ProductClickHandler,
        screenCallback: OrderScreenCallback,
        changed: Int,
        changed1: Int,
    ) : this(
        1,
        ordersState,
        basketManager,
        orderTheme,
        ordersTheme,
        displaySettings,
        contentActions,
        ordersViewModel,
        buttonLinker,
        itemCallback,
        listCallback,
        orderAction,
        orderAction1,
        screenCallback,
        changed,
        changed1,
    )

    /**
     * The flags passed on are derived from the stored changed and changed1 values rather than from
     * the incoming int. A slot holding a value of another type throws ClassCastException at its
     * cast.
     */
    override fun invoke(composer: Composer, force: Int) {
        when (kind) {
            0 -> {
                // Setting the lowest bit of changed before updateChangedFlags follows the Compose
                // restart convention of forcing the tray to recompose instead of skipping; for
                // example, changed 6 becomes 7.
                val changedFlags = updateChangedFlags(changed or 1)
                // changed1 is the second flags word and goes through updateChangedFlags without
                // the force bit.
                val changedFlags1 = updateChangedFlags(changed1)
                VariationSelectorTray(
                    first as List<*>,
                    third as ProductState?,
                    fourth as StoreStockLocation?,
                    fifth as UiLambda,
                    sixth as VariationSelectorTrayTheme,
                    seventh as VennConfig,
                    eighth as ProductVariationState?,
                    second as List<*>,
                    ninth as VariationCallback,
                    tenth as (ProductVariationState) -> Unit,
                    eleventh as (ProductVariationState) -> Unit,
                    twelfth as FragmentAction,
                    thirteenth as (String, String) -> Unit,
                    composer,
                    changedFlags,
                    changedFlags1,
                )
            }
            else -> {
                // OrderScreen gets the same forcing treatment; for example, a stored changed of 0
                // becomes 1.
                val changedFlags = updateChangedFlags(changed or 1)
                val changedFlags1 = updateChangedFlags(changed1)
                OrderScreen(
                    first as OrderState,
                    second as ProductActionHandler,
                    third as Router,
                    fourth as OrderTheme,
                    fifth as OrdersTheme,
                    sixth as ProductStates,
                    seventh as Typefaces,
                    eighth as OrdersViewModel,
                    ninth as OrderItemCallback,
                    tenth as OrderListCallback,
                    eleventh as ProductClickHandler,
                    twelfth as ProductClickHandler,
                    thirteenth as OrderScreenCallback,
                    composer,
                    changedFlags,
                    changedFlags1,
                )
            }
        }
    }
}
