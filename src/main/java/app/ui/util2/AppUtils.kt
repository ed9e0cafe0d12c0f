package app.ui.util2

import com.dorravex.model.vlayout.VImageCarousel
import com.dorravex.model.vlayout.VImageCarouselImageConfig
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import android.content.SharedPreferences
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorravex.model.api.loyalty.LoyaltyRewardRateSummary
import com.dorravex.model.vlayout.VLoyaltyPointsSummary
import labels.ThemedLabel
import labels.invokeComposable
import java.text.NumberFormat
import java.util.Currency
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import helpers.ClickableHelpers
import prefutils.getStringListPref
import prefutils.putBooleanPref
import prefutils.putStringPref

/**
 * The app's SharedPreferences helpers ([prefutils]) under the static name that some callers use.
 */
object AppUtils {
    /** [message] with its placeholders filled from [args] in order, drawn in the label [theme]. */
    @Composable
    fun LabelMessage(modifier: Modifier, theme: com.dorravex.model.theme.base.LabelTheme, message: String, args: List<*>) =
        components.ThemedText(modifier, text = text.formatLabel(message, *args.map { it.toString() }.toTypedArray()), theme = theme)

    @JvmStatic
    fun putBooleanPref(preferences: SharedPreferences, key: String, value: Boolean) = preferences.putBooleanPref(key, value)

    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String, value: String?) = preferences.putStringPref(key, value)

    @JvmStatic
    fun getStringList(preferences: SharedPreferences, key: String): List<String> = preferences.getStringListPref(key)

    /** [putStringPref] under the name the settings switch calls. */
    @JvmStatic
    fun putString(preferences: SharedPreferences, key: String, value: String?) = putStringPref(preferences, key, value)

    /** A navigation bar's account button: the account icon, a tap runs [onClick]; none unless [icon] (the config's navigationAccount). */
    @Composable
    fun ClickableIcon(icon: Boolean, onClick: () -> Any?) {
        if (!icon) return
        Icon(Icons.Filled.AccountCircle, contentDescription = null, modifier = ClickableHelpers.clickable(Modifier.size(28.dp), onClick))
    }

    /**
     * A Storefront id as the preferences keep it: an id that the API sent base64-encoded (as older
     * Storefront versions do) is decoded to its "gid://" form; any other id is kept as it is.
     */
    @JvmStatic
    fun decodeId(id: String): String {
        val decoded = runCatching { String(android.util.Base64.decode(id, android.util.Base64.DEFAULT), Charsets.UTF_8) }.getOrNull()
        return if (decoded != null && decoded.startsWith("gid://")) decoded else id
    }

    /** [decodeId] under the name the sign-up's customerCreate answer calls. */
    @JvmStatic
    fun format(id: String): String = decodeId(id)

    /**
     * The loyalty points summary in the post-compiler form: its title ("Your Current Points" without
     * one), the customer's [points] and the info label, whose "%@" placeholders take the
     * [rewardRate]'s points and amount to spend (in its currency) in turn; the fixed rate text
     * without a rate or an info text, as the summary's constraint layout (LoyaltyPointsLambda 0) has it.
     */
    @JvmStatic
    fun ContentBox(
        modifier: Modifier?, summary: VLoyaltyPointsSummary?, points: Int, rewardRate: LoyaltyRewardRateSummary?,
        composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        val infoText = summary?.pointsInfoLabel?.text
        val info = if (rewardRate != null && infoText != null) {
            val currency = NumberFormat.getCurrencyInstance().apply {
                rewardRate.currencyCode?.let { currency = Currency.getInstance(it) }
                minimumFractionDigits = 0
            }
            infoText.replaceFirst("%@", rewardRate.numberOfPoints.toString())
                .replaceFirst("%@", currency.format(rewardRate.amountToSpend ?: 0.0))
        } else {
            "10 points per \u00a31 spent"
        }
        Column(modifier ?: Modifier) {
            ThemedLabel(text = summary?.pointsTitleLabel?.text ?: "Your Current Points", theme = summary?.pointsTitleLabel)
            ThemedLabel(text = points.toString(), theme = summary?.pointsValueLabel)
            ThemedLabel(text = info, theme = summary?.pointsInfoLabel)
        }
    }

    /** The image at [url] in [modifier] ([images.RemoteImage]). */
    @JvmStatic
    fun RemoteImage(modifier: Modifier, url: String, composer: Composer, changed: Int) =
        invokeComposable(composer) { images.RemoteImage(modifier = modifier, url = url) }

    /** The wellbeing score of the day's [log] in [modifier]; nothing before one is chosen (0). */
    @JvmStatic
    fun WellbeingItem(log: com.dorravex.model.config.DailyLog, modifier: Modifier, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (log.wellbeingScore > 0) {
                ThemedLabel(
                    modifier = modifier,
                    text = androidx.compose.ui.res.stringResource(com.dorravex.android.R.string.calendar_wellbeing, log.wellbeingScore),
                    theme = null,
                )
            }
        }

    /** One image of [carousel] ([image]'s url, the carousel's height); a tap hands [image] to [onClick]. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun CarouselImage(modifier: Modifier?, carousel: VImageCarousel?, image: VImageCarouselImageConfig?, onClick: Function1<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (image != null) {
                val height = carousel?.height
                val base = (modifier ?: Modifier).fillMaxWidth().clickable(enabled = onClick != null) { (onClick as ((Any?) -> Any?)?)?.invoke(image) }
                images.RemoteImage(modifier = if (height != null) base.height(height.dp) else base, url = image.imageUrl)
            }
        }
}
