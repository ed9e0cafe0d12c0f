package orders

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import com.dorravex.model.theme.orders.OrderTheme
import labels.Labels

/** The orders bar's trailing slot: the theme's back button label as a close button running [actions]. */
class OrdersTrailingContent(private val actions: OrdersActions, private val theme: OrderTheme) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val backButton = theme.navigationBar.backButton
        Labels.label(
            null, null, 0, 0, "×", backButton, null, null, actions, null, false, 0, null, false, "Close",
            composer, 0, 0, 0,
        )
    }
}

/** The orders bar's composable lambdas that capture nothing. */
object OrdersComposableSingletons {
    /** The bar's title: the orders screen's title. */
    @JvmField
    val destinationContent: ComposableLambda = composableLambdaInstance(-1423018775, false) { composer: Composer, changed: Int ->
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Labels.label(
                null, null, 0, 0, V5.f_2.m0(composer, com.dorravex.android.R.string.my_orders), null, null, null, null, null, true, 0, null, false, null,
                composer, 0, 0, 0,
            )
        }
    }
}
