/*
 * Holds subscription screen state and schedules the periodic subscription reminder. On creation it
 * launches LoadSubscriptions in viewModelScope, but only when the current config uses
 * subscriptions. scheduleReminder takes a model and a Subscription, and turns the renewal date and
 * reminder days into a unique periodic WorkManager job that runs SubscriptionReminderWorker.
 */
package com.dorravex.android.ui.product

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import app.login.api.AccountApiClient
import app.login.api.Subscription
import currency.CurrencyFormatter
import config.VennConfig
import kotlinx.coroutines.launch
import app.paging.ImageLoader
import app.prefs.ShopifySharedPreferences
import app.catalog.ProductCatalog
import subscription.LoadSubscriptions
import app.subscription.SubscriptionListEmpty
import java.time.Duration
import java.time.LocalDateTime
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SubscriptionManagementViewModel(
    private val productsService: ProductCatalog,
    internal val vennEndpoint: AccountApiClient,
    internal val shopifySharedPreferences: ShopifySharedPreferences,
    private val productStateMapper: ImageLoader,
    private val bookmarksRepository: CurrencyFormatter,
    vennConfig: VennConfig,
    application: Application,
) : AndroidViewModel(application) {
    /**
     * structuralEqualityPolicy means assigning a value equal to the current one does not notify
     * Compose readers.
     */
    val state = mutableStateOf(SubscriptionListEmpty.initial, structuralEqualityPolicy())

    init {
        if (vennConfig.currentConfig().usesSubscriptions) {
            // When the config does not use subscriptions, nothing is loaded and state stays at
            // SubscriptionListEmpty.initial.
            viewModelScope.launch(block = LoadSubscriptions(this, null))
        }
    }

    companion object {
        @JvmStatic
        fun scheduleReminder(
            model: SubscriptionManagementViewModel,
            subscription: Subscription,
        ) {
            try {
                // renewalDate must be an ISO local date-time with a time part, such as
                // yyyy-MM-ddTHH:mm. A date alone throws and is only logged below.
                val endDate = LocalDateTime.parse(subscription.renewalDate)
                // A missing or non-numeric value such as "seven" gives null and nothing is
                // scheduled. "7" gives a period of seven days.
                val daysBeforeRenewal =
                    subscription.reminderDays?.toLongOrNull()

                // Repeats every daysBeforeRenewal days, first run at the renewal date
                daysBeforeRenewal?.let {
                    // REPLACE under the fixed unique name cancels any earlier reminder job, so a
                    // new schedule always supersedes the old one.
                    WorkManager.getInstance(model.getApplication<Application>()).enqueueUniquePeriodicWork(
                        "SubscriptionReminderWorker",
                        ExistingPeriodicWorkPolicy.REPLACE,
                        PeriodicWorkRequest.Builder(
                            SubscriptionReminderWorker::class.java,
                            it,
                            TimeUnit.DAYS,
                        ).setInitialDelay(
                            Duration.between(
                                LocalDateTime.now(),
                                endDate,
                            ),
                        ).build(),
                    )
                }
            } catch (e: Exception) {
                // Parse and scheduling errors are only logged, so the caller gets no signal that
                // no reminder was set.
                Timber.e(e)
            }
        }
    }
}
