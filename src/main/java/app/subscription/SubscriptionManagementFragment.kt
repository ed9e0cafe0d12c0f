package app.subscription

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.app.DatePickerDialog
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.TextButton
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import subscriptions.CancelSubscriptionTask
import subscriptions.ChangeNextChargeDateTask
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.login.api.Subscription
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.dorravex.model.api.product.PriceAdjustment
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme
import labels.invokeComposable

/**
 * The subscription management screen: the customer's subscriptions as
 * [SubscriptionManagementViewModel] loads them, each with its product, variant, status, quantity
 * and next order date; an active one can have its next order moved (a date picker) or be cancelled.
 */
class SubscriptionManagementFragment : BaseFragment() {

    /** The view model, created on first read by the activity's factory, the app's. */
    val viewModelLazy: Lazy<SubscriptionManagementViewModel> = viewModels()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    override fun getScreenName(): String = "subscription_management"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        currentTabBarItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { SubscriptionsScreen(viewModelLazy.value) }
        }

    /** The activity's link handler: the navigation bar's options follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as com.dorravex.android.startup.MainActivity).buttonLinker

    /** The app's config, as the activity's router holds it. */
    val vennConfig: config.VennConfig
        get() = (requireActivity() as com.dorravex.android.startup.MainActivity).router.configSource

    companion object {
        /** [subscriptionItem] under the name, and with the nullable arguments, that callbacks' ScreenRenderer 9 restarts it by. */
        @JvmStatic
        fun subscriptionDetails(
            fragment: SubscriptionManagementFragment?, theme: SubscriptionManagementTheme?, item: SubscriptionItem?,
            dialog: DatePickerDialog?, adjustment: PriceAdjustment?, selectedDate: MutableState<Any?>?,
            itemState: MutableState<Any?>?, composer: Composer?, changed: Int,
        ) = subscriptionItem(fragment, theme, item!!, dialog!!, adjustment, selectedDate!!, itemState, composer!!, changed)

        /**
         * One [item] of the subscription list, in post-compiler form: its product's name (the
         * subscription's product title without one), variant, the saving of its selling plan's
         * [adjustment], the next order on the [selectedDate] and, while it is active, the next order's
         * [dialog] and the cancelling through the [fragment]'s view model.
         */
        @JvmStatic
        fun subscriptionItem(
            fragment: SubscriptionManagementFragment?,
            theme: SubscriptionManagementTheme?,
            item: SubscriptionItem,
            dialog: DatePickerDialog,
            adjustment: PriceAdjustment?,
            selectedDate: MutableState<Any?>,
            itemState: MutableState<Any?>?,
            composer: Composer,
            changed: Int,
        ) {
            invokeComposable(composer) {
                val subscription = item.lineItem
                Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    Text(item.product?.productName ?: subscription.productTitle ?: "", fontWeight = FontWeight.Bold)
                    subscription.variantTitle?.let { Text(it) }
                    adjustment?.adjustmentPercentage?.let {
                        Text(stringResource(R.string.subscription_saving, it.toBigDecimal().stripTrailingZeros().toPlainString()))
                    }
                    Text(stringResource(R.string.subscription_next_order, selectedDate.value.toString()))
                    val id = subscription.id
                    val model = fragment?.viewModelLazy?.value
                    if (model != null && id != null && !subscription.status.equals("cancelled", ignoreCase = true)) {
                        Row {
                            TextButton(onClick = { dialog.show() }) { Text(stringResource(R.string.subscription_change_date)) }
                            TextButton(onClick = {
                                model.viewModelScope.launch(block = CancelSubscriptionTask(model, id.toString(), null, null))
                            }) {
                                Text(stringResource(R.string.subscription_cancel))
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun SubscriptionsScreen(model: SubscriptionManagementViewModel) {
    // Reading the state's value here recomposes the screen when the subscriptions load.
    val subscriptions = (model.state.value as? Ready)?.data.orEmpty().filterIsInstance<Subscription>()
    if (subscriptions.isEmpty()) {
        Text(stringResource(R.string.subscriptions_empty), Modifier.padding(16.dp))
        return
    }
    LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        items(subscriptions) { SubscriptionRow(model, subscriptions, it) }
    }
}

/** One subscription of [subscriptions]: its product, variant, status, quantity, next order and actions. */
@Composable
fun SubscriptionRow(model: SubscriptionManagementViewModel, subscriptions: List<Subscription>, subscription: Subscription) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(subscription.productTitle ?: "", fontWeight = FontWeight.Bold)
        subscription.variantTitle?.let { Text(it) }
        subscription.status?.let { Text(it) }
        subscription.quantity?.let { Text(stringResource(R.string.subscription_quantity, it)) }
        subscription.nextChargeScheduledAt?.let { Text(stringResource(R.string.subscription_next_order, it)) }
        val id = subscription.id
        if (id != null && !subscription.status.equals("cancelled", ignoreCase = true)) {
            Row {
                TextButton(onClick = { pickNextOrderDate(context, model, id, subscription.nextChargeScheduledAt) }) {
                    Text(stringResource(R.string.subscription_change_date))
                }
                TextButton(onClick = {
                    model.viewModelScope.launch(block = CancelSubscriptionTask(model, id.toString(), subscriptions, null))
                }) {
                    Text(stringResource(R.string.subscription_cancel))
                }
            }
        }
    }
}

/**
 * A date picker on the next order's date (today when it has none or can't be read); the date picked
 * becomes the next order's, at the same time of day.
 */
private fun pickNextOrderDate(context: android.content.Context, model: SubscriptionManagementViewModel, id: Int, current: String?) {
    val currentDateTime = current?.let { runCatching { LocalDateTime.parse(it) }.getOrNull() }
        ?: LocalDate.now().atStartOfDay()
    DatePickerDialog(
        context,
        { _, year, month, dayOfMonth ->
            val next = LocalDate.of(year, month + 1, dayOfMonth).atTime(currentDateTime.toLocalTime())
            model.viewModelScope.launch(block = ChangeNextChargeDateTask(model, id, next.toString(), null))
        },
        currentDateTime.year,
        currentDateTime.monthValue - 1,
        currentDateTime.dayOfMonth,
    ).show()
}
