package callbacks

import app.product.ui2.ProductFragment
import app.ui.compose3.updateProductNote
import variants.VariantSelectorSheet

/**
 * Callbacks of compose3's product screens, [role] picking one: 12 takes the note the customer typed
 * for the product page's product ([first] the page's view, [second] the page), 16 a value tapped on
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
            12 -> (second as ProductFragment).viewModel().updateProductNote(value as String)
            else -> throw IllegalArgumentException("No one-value callback $role")
        }
        return Unit
    }

    override fun invoke(name: Any?, value: Any?): Any? {
        when (role) {
            16 -> (first as VariantSelectorSheet).viewModel().selectOption(name as String, value as String)
            else -> throw IllegalArgumentException("No two-value callback $role")
        }
        return Unit
    }
}
