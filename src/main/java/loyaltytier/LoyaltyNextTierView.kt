package loyaltytier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.lazylist.LoyaltyState
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.TierPointsRequirements
import com.dorravex.model.vlayout.VLoyaltyNextTierRequirements
import labels.ThemedLabel
import labels.invokeComposable
import navigation.Navigator

/** The loyalty page's next tier block, in the post-compiler form that callbacks' ScreenRenderer 0 restarts. */
object LoyaltyNextTierView {
    /**
     * Once the loyalty summary has loaded ([state]), the [requirements] block's label, the points
     * still to earn and the next tier's name of [pointsRequirements]; a tap hands those on to [onAction].
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun nextTierRequirements(
        modifier: Modifier?, requirements: VLoyaltyNextTierRequirements?, state: LoyaltyState?,
        pointsRequirements: TierPointsRequirements?, navigator: Navigator?, model: LoyaltyViewModel?,
        onAction: Function1<*, *>?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        if (state is LoyaltyState.Loaded && pointsRequirements != null) {
            val click = onAction as ((TierPointsRequirements) -> Unit)?
            Column((modifier ?: Modifier).clickable(enabled = click != null) { click?.invoke(pointsRequirements) }) {
                requirements?.label?.let { ThemedLabel(text = null, theme = it) }
                ThemedLabel(text = pointsRequirements.points.toString(), theme = requirements?.pointsValueLabel)
                pointsRequirements.tierName?.let { ThemedLabel(text = it, theme = requirements?.tierValueLabel) }
            }
        }
    }
}
