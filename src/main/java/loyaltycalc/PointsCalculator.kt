package loyaltycalc

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.fonts.Typefaces
import com.dorravex.android.ui.pdp.ModularProductViewModel
import com.dorravex.model.vlayout.VLoyaltyPointsCalculator
import labels.ThemedLabel
import labels.invokeComposable
import kotlin.math.floor
import text.formatLabel

/** The product page's loyalty points module, in the post-compiler form its restart calls. */
object PointsCalculator {
    /**
     * The points the shown product earns: its price (the chosen variation's, else the page's)
     * times [calculator]'s points per unit, rounded down, in its label's text.
     */
    @JvmStatic
    fun LoyaltyPointsCalculator(
        modifier: Modifier?, calculator: VLoyaltyPointsCalculator?, typefaces: Typefaces?, viewModel: ModularProductViewModel?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        if (calculator != null && viewModel != null) {
            val state by viewModel.productState.collectAsState()
            val info = state.productInfo
            val price = (info.selectedVariation?.price ?: info.price)?.amount?.toDoubleOrNull() ?: 0.0
            val points = floor(price * calculator.pointsPerUnit).toLong()
            val text = calculator.pointsLabel?.text?.let { formatLabel(it, points.toString()) } ?: "Earn $points points"
            ThemedLabel(modifier = modifier ?: Modifier, text = text, theme = calculator.pointsLabel)
        }
    }
}
