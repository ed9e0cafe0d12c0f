package ordersui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import com.dorravex.model.theme.orders.OrdersTheme

/** The orders screens' composition locals: the orders theme that the orders list and its bars draw with. */
object OrdersLocals {
    /** The orders theme; the default theme where none is provided. */
    @JvmField
    val localOrdersTheme: ProvidableCompositionLocal<OrdersTheme> = staticCompositionLocalOf { OrdersTheme() }
}
