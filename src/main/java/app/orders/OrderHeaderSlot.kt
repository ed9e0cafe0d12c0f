/*
 * Renders one of three order screen slots, chosen by kind: a TopBar titled with the order id, the
 * order header section, or the order footer section. Header and footer appear only when
 * theme.displayHeader is true.
 */
package app.orders

import com.dorravex.android.R
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.components.TopBar
import app.order.OrderState
import com.dorravex.model.theme.orders.OrderTheme

// Kind 0 is the top bar title, kind 1 the order header item, any other kind the order footer item.
class OrderHeaderSlot(
    private val theme: OrderTheme,
    private val orderState: OrderState,
    private val kind: Int
    ) {
    /**
     * Fixes kind 0, the top bar, and takes its arguments in swapped order.
     */
    constructor(orderState: OrderState, theme: OrderTheme) : this(theme, orderState, 0)

    @Composable
    operator fun invoke(scope: Any){
        if(kind==0){
            // Kind 0 needs a RowScope; any other scope throws ClassCastException.
            with(scope as RowScope){
                // Weight 1 with fill lets the bar take the remaining width of the row.
                val modifier = Modifier.weight(1f, true)
                TopBar(
                    modifier,
                    title = stringResource(R.string.order_title, orderState.orderId),
                    titleStyle = theme.navigationBar.title,
                )
            }
        } else if(kind==1){
            if (theme.displayHeader) {
                OrderHeaderSection(orderState, theme)
            }
        }
        else{
            if (theme.displayHeader) {
                // The footer also checks displayHeader, so hiding the header hides the footer too.
                OrderFooterSection(orderState, theme)
            }
        }

    }

}
