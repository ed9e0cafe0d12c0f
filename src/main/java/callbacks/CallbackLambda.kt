package callbacks

import app.ui.compose.SwitchLambda
import variants.VariantSelectorSheet

/**
 * Callbacks of compose3's product screens, [role] picking one: 12 is the product page's add to basket
 * of its product ([first] the page's view, [second] the page, [third] its state), [SwitchLambda]'s
 * case 12, whose captures these are (the options sheet while the options are not all chosen, a restock
 * request for a variation out of stock, else the chosen variation into the basket); 16 a value tapped on
 * the variation sheet ([first] the sheet): the option's name and the value, chosen in the product's
 * view model.
 */
class CallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val role: Int,
) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?): Any? {
        when (role) {
            12 -> return SwitchLambda(first, second, third, 12).invoke(value)
            else -> throw IllegalArgumentException("No one-value callback $role")
        }
    }

    override fun invoke(name: Any?, value: Any?): Any? {
        when (role) {
            16 -> (first as VariantSelectorSheet).viewModel().selectOption(name as String, value as String)
            else -> throw IllegalArgumentException("No two-value callback $role")
        }
        return Unit
    }
}
