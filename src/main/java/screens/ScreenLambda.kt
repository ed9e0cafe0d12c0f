package screens

import androidx.compose.runtime.Composer
import app.orders.OrdersFragment
import app.ui.screens.ScreenContentLambda
import com.dorravex.android.R
import com.dorravex.model.theme.orders.OrdersTheme
import lambdas.ComposableLambdas
import widgets.NavigationBarKt

/**
 * Scaffold slots of compose3's screens, [role] picking one: 6 is the orders screen's top bar (the
 * orders theme's bar with its back button and title, as the screens' slots draw them), and any other
 * role draws the content it is given ([second]) as it is.
 */
class ScreenLambda(private val role: Int, private val first: Any?, private val second: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (((p2 as Number).toInt() and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (role) {
            6 -> {
                val theme = first as OrdersTheme
                val fragment = second as OrdersFragment
                val title = theme.navigationBar.title?.text ?: V5.f_2.m0(composer, R.string.account_orders)
                NavigationBarKt.topBar(
                    null, theme.navigationBar, fragment.buttonLinker, false, null,
                    ComposableLambdas.remember(-1401349853, ScreenContentLambda(2, theme, fragment), composer),
                    null,
                    ComposableLambdas.remember(1795553190, ScreenContentLambda(13, title, theme.navigationBar), composer),
                    composer, 12583488, 89,
                )
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (second as Function2<Composer, Int, Unit>).invoke(composer, 0)
            }
        }
        return Unit
    }
}
