package basketinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.core.LocalFormat
import app.fonts.Typefaces
import com.dorravex.android.R
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.basket.BasketInfoBarTheme
import labels.ThemedLabel
import labels.invokeComposable

/** The basket's info bar, in the post-compiler form that callbacks' ScreenRenderer 14 restarts. */
object BasketInfoBarView {
    /**
     * The basket's item [count] in the [theme]'s total style, the customer's loyalty tier (of
     * [response]) when logged in, and the checkout button, which hands the count to [onCheckout].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun infoBar(
        theme: BasketInfoBarTheme?, typefaces: Typefaces?, formatter: LocalFormat?, response: LoyaltySummaryResponse?,
        customer: Customer?, onCheckout: Function1<*, *>?, count: Int?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        Column(Modifier.fillMaxWidth()) {
            ThemedLabel(text = (count ?: 0).toString(), theme = theme?.totalCost)
            val tier = response?.tierSummary?.tierIndex
            if (customer != null && tier != null) Text("${stringResource(R.string.loyalty_tier_details)}: ${tier + 1}")
            val checkout = onCheckout as ((Int) -> Unit)?
            Button(onClick = { checkout?.invoke(count ?: 0) }, Modifier.fillMaxWidth(), enabled = (count ?: 0) > 0) {
                Text(stringResource(R.string.basket_checkout))
            }
        }
    }
}
