package addresses

import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The delete confirmed in the address list's dialog: removes address [addressId] through [viewModel]. */
class DeleteAddressTask(
    private val viewModel: AccountAddressV2ViewModel,
    private val addressId: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.removeAddress(addressId)
}
