/*
 * Holds every argument of one ModuleContent call so that the call can be replayed later. When
 * invoked with a Composer, it calls ModuleContent again with the same stored config, services,
 * formatting and callbacks, and only the composer is new. The four stored flag words are refreshed
 * through updateChangedFlags before each replay, and seconds is passed on as stored.
 */
package app.ui.callbacks

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.dorravex.model.config.Customer
import com.dorravex.model.config.ModuleConfig
import com.dorravex.model.shared.PageData
import com.dorravex.model.shared.UserInputData

import app.lazylist.LoyaltyState
import app.fonts.Typefaces
import analytics.AnalyticsRepository
import app.media.Media3Cache
import preferences.LocaleSharedPreferences
import app.di.generated.AccountDetailsActions
import currency.CurrencyHandler
import app.core.LocalFormat
import modules.ModuleRenderer.render as ModuleContent

// Restart callback: re-runs ModuleContent with the captured arguments and refreshed change flags.
class ProductScreenContent(
    val config: ModuleConfig,
    val index: Int,
    val pageData: PageData,
    val message: UserInputData,
    val message2: LoyaltyState,
    val message3: Typefaces,
    val message4: AnalyticsRepository,
    val message5: Media3Cache,
    val message6: LocaleSharedPreferences,
    val message7: AccountDetailsActions,
    val message8: CurrencyHandler,
    val format: LocalFormat,
    val customer: Customer,
    val action: (Any?) -> Unit,
    val event: (Any?) -> Unit,
    val root: (Any?) -> Unit,
    val navigate: (Any?) -> Unit,
    val href: (Any?, Any?) -> Unit,
    val propertiesMap: (Any?, Any?, Any?, Any?) -> Unit,
    val request: (Any?) -> Unit,
    val propertiesMap2: (Any?, Any?, Any?, Any?) -> Unit,
    val imageView: (Any?) -> Unit,
    val throwable: () -> Unit,
    val event2: (Any?, Any?) -> Unit,
    val event3: () -> Unit,
    val throwable2: (Any?) -> Unit,
    val obj: (Any?) -> Unit,
    val size: (Any?) -> Unit,
    val data: (Any?) -> Unit,
    val product: (Any?) -> Unit,
    val date: () -> Unit,
    val asset: () -> Unit,
    val endTime: () -> Unit,
    val block: (Any?) -> Unit,
    val duration: (Any?) -> Unit,
    val startTime: (Any?) -> Unit,
    val locale: (Any?) -> Unit,
    val item: (Any?, Any?) -> Unit,
    val message9: Int,
    val message10: Int,
    val message11: Int,
    val message12: Int,
    val seconds: Int
) : (Composer, Int) -> Unit {
    /**
     * The changed parameter passed in here is ignored; every replay takes its flags from the
     * values captured at construction, so two invocations differ only in the composer they
     * receive.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments go in the stored order, and the composer sits right after the last callback.
        // message9 has its lowest bit set before updateChangedFlags, for example 4 becomes 5.
        // message10 to message12 pass through updateChangedFlags alone, and seconds is not
        // transformed.
        ModuleContent(
            config,
            index,
            pageData,
            message,
            message2,
            message3,
            message4,
            message5,
            message6,
            message7,
            message8,
            format,
            customer,
            action,
            event,
            root,
            navigate,
            href,
            propertiesMap,
            request,
            propertiesMap2,
            imageView,
            throwable,
            event2,
            event3,
            throwable2,
            obj,
            size,
            data,
            product,
            date,
            asset,
            endTime,
            block,
            duration,
            startTime,
            locale,
            item,
            composer,
            updateChangedFlags(message9 or 1),
            updateChangedFlags(message10),
            updateChangedFlags(message11),
            updateChangedFlags(message12),
            seconds,
        )
    }
}
