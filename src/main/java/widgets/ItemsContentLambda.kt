package widgets

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.login.api.Subscription
import app.subscription.Ready
import app.subscription.SubscriptionManagementFragment
import app.subscription.SubscriptionRow
import com.dorravex.android.ui.product.SubscriptionManagementViewModel
import com.dorravex.model.theme.subscription.SubscriptionManagementTheme

/**
 * The subscription management list's items ([role] 11): one row per subscription of the loaded
 * [state] (none while it holds no [Ready] list). [theme] and [expanded] are the screen's, handed on
 * with the list.
 */
class ItemsContentLambda(
    private val state: State<*>,
    private val fragment: SubscriptionManagementFragment,
    private val theme: SubscriptionManagementTheme?,
    private val expanded: MutableState<*>,
    private val role: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val subscriptions = (state.value as? Ready)?.data.orEmpty().filterIsInstance<Subscription>()
        val model = fragment.viewModelLazy.value as SubscriptionManagementViewModel
        scope.items(subscriptions) { SubscriptionRow(model, subscriptions, it) }
    }
}
