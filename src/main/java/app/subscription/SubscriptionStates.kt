package app.subscription

import androidx.compose.runtime.MutableState
import app.login.api.Subscription
import com.dorravex.android.ui.product.SubscriptionManagementViewModel

/** The subscription screen's state under the name the cancel action reads it by. */
val SubscriptionManagementViewModel.uiState: MutableState<SubscriptionState>
    get() = state

/** The loaded subscriptions of a [Ready] state. */
val Ready.subscriptions: List<Subscription>
    get() = data.filterIsInstance<Subscription>()
