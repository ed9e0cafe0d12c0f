package app.layout

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.fonts.Typefaces
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import labels.ThemedLabel
import labels.invokeComposable
import android.widget.ScrollView
import com.google.android.material.appbar.AppBarLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Small helpers for screens and stored records: an app bar that lifts while its scroll view is
 * scrolled, and ISO-8601 timestamps in UTC (millisecond precision).
 */
object LayoutUtils {
    private const val TIMESTAMP_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

    private fun timestampFormat(): SimpleDateFormat =
        SimpleDateFormat(TIMESTAMP_PATTERN, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Lifts [appBar] (its elevation / lifted colour) whenever [scrollView] is scrolled away from
     * the top, and lowers it again at the top.
     */
    fun liftOnScroll(appBar: AppBarLayout, scrollView: ScrollView) {
        appBar.isLiftOnScroll = false
        appBar.setLifted(scrollView.scrollY > 0)
        scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            appBar.setLifted(scrollY > 0)
        }
    }

    /** Same as [liftOnScroll]. */
    fun bindAppBarToScrollView(appBar: AppBarLayout, scrollView: ScrollView) = liftOnScroll(appBar, scrollView)

    /** [date] as an ISO-8601 UTC timestamp, e.g. 2024-05-01T10:15:30.000Z. */
    fun formatTimestamp(date: Date): String = timestampFormat().format(date)

    /** The date of an ISO-8601 UTC timestamp written by [formatTimestamp]; throws on other text. */
    fun parseDate(text: String): Date =
        timestampFormat().parse(text) ?: throw IllegalArgumentException("Not a timestamp: $text")

    /** The date [millis] milliseconds after the epoch. */
    fun dateFromMillis(millis: Long): Date = Date(millis)

    /**
     * The loyalty points module's title and how points are earned ([rate]: its info label's text,
     * the first `%@` the points and the second the amount to spend).
     */
    @JvmStatic
    fun LoyaltyPointsSummary(modifier: Modifier?, summary: VLoyaltyPointsSummary?, rate: LoyaltyRewardRateSummary?, typefaces: Typefaces?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            Column(modifier ?: Modifier) {
                ThemedLabel(text = summary?.pointsTitleLabel?.text, theme = summary?.pointsTitleLabel)
                val info = summary?.pointsInfoLabel?.text
                if (rate != null && info != null) {
                    val amount = java.text.NumberFormat.getCurrencyInstance().apply {
                        rate.currencyCode?.let { code -> runCatching { currency = java.util.Currency.getInstance(code) } }
                    }.format(rate.amountToSpend ?: 0.0)
                    ThemedLabel(text = info.replaceFirst("%@", (rate.numberOfPoints ?: 0).toString()).replaceFirst("%@", amount), theme = summary.pointsInfoLabel)
                }
            }
        }
}
