package loyalty

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import auth.error.LoyaltyService
import com.dorravex.model.api.loyalty.LoyaltySummaryResponse
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import core.PointsFormatter
import labels.ThemedLabel
import labels.invokeComposable

/** The loyalty points summary, in the post-compiler form. */
object LoyaltySummaryViews {
    /**
     * The customer's points (the sum of [response]'s transactions, written by [formatter]) under the
     * summary's title, each in [summary]'s labels, then [content] for the summary (its column scope
     * and [response]).
     */
    @JvmStatic
    fun loyaltyPointsSummary(
        modifier: Modifier, summary: VLoyaltyPointsSummary, response: LoyaltySummaryResponse, formatter: PointsFormatter,
        service: LoyaltyService, content: Function4<Any?, Any?, Any?, Any?, Unit>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Column(modifier) {
            ThemedLabel(text = summary.pointsTitleLabel?.text, theme = summary.pointsTitleLabel)
            ThemedLabel(text = formatter.format(response.transactions.orEmpty().sumOf { it.points }), theme = summary.pointsValueLabel)
            content.invoke(this as ColumnScope, response, currentComposer, 0)
        }
    }
}
