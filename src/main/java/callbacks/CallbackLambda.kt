package callbacks

import app.ui.compose.SwitchLambda
import app.ui.util2.AppUtils
import com.dorravex.android.ui.login.LoginViewModel
import com.shopify.buy3.GraphCallResult
import com.shopify.buy3.Storefront
import com.shopify.graphql.support.ID
import timber.log.Timber
import variants.VariantSelectorSheet

/**
 * Callbacks of compose3's product screens, [role] picking one: 12 is the product page's add to basket
 * of its product ([first] the page's view, [second] the page, [third] its state), [SwitchLambda]'s
 * case 12, whose captures these are (the options sheet while the options are not all chosen, a restock
 * request for a variation out of stock, else the chosen variation into the basket); 16 a value tapped on
 * the variation sheet ([first] the sheet): the option's name and the value, chosen in the product's
 * view model; 22 the answer to the password login's customer id query ([first] the login's view model,
 * [second] the username): the customer's id is saved as "customerId".
 */
class CallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val role: Int,
) : Function1<Any?, Any?>, Function2<Any?, Any?, Any?> {
    constructor(role: Int, first: Any?, second: Any?) : this(first, second, null, role)

    override fun invoke(value: Any?): Any? {
        when (role) {
            12 -> return SwitchLambda(first, second, third, 12).invoke(value)
            22 -> {
                saveCustomerId(value as GraphCallResult<Storefront.QueryRoot>)
                return Unit
            }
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

    private fun saveCustomerId(result: GraphCallResult<Storefront.QueryRoot>) {
        when (result) {
            is GraphCallResult.Success -> {
                val customer = result.response.data?.get("customer") as Storefront.Customer?
                val id = customer?.get("id") as ID?
                if (id == null) {
                    Timber.e("No customer for the login of %s: %s", second, result.response.errors)
                    return
                }
                val customerId = AppUtils.decodeId(id.toString())
                AppUtils.putStringPref((first as LoginViewModel).shopifySharedPreferences.prefs, "customerId", customerId)
            }
            is GraphCallResult.Failure -> Timber.e(result.error, "Customer id of %s not loaded", second)
        }
    }
}
