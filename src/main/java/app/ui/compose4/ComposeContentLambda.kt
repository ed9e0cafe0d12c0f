package app.ui.compose4

import accountaddresses.AccountAddressFragment
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.UiLambda
import app.ui.util.showAlertDialog
import com.dorravex.android.R
import com.dorravex.model.config.AddressListTheme
import labels.invokeComposable

/**
 * A screen's body content (the content slot of a Scaffold, given the Scaffold's inner padding);
 * [caseIndex] picks the screen and how the four captures are read.
 * 16: the address list, with the theme, the address state, the fragment and the delete dialog's
 * state (a Pair of shown and address id).
 */
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val caseIndex: Int,
) : (PaddingValues, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            16 -> invokeComposable(composer) {
                addressList(
                    padding,
                    first as AddressListTheme?,
                    second as MutableState<*>,
                    third as AccountAddressFragment,
                    fourth as MutableState<Any?>,
                )
            }
            else -> throw IllegalStateException("No body content for case $caseIndex")
        }
    }

    /**
     * The list (title, subtitle, top bar, addresses, add button) and, while the dialog state is
     * shown, the delete confirmation: confirming deletes its address, either answer closes it.
     */
    @Composable
    private fun addressList(
        padding: PaddingValues,
        theme: AddressListTheme?,
        addressState: MutableState<*>,
        fragment: AccountAddressFragment,
        dialogState: MutableState<Any?>,
    ) {
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            UiLambda(theme, addressState, fragment, dialogState, 15).invoke(this)
        }
        val dialog = dialogState.value as Pair<*, *>
        if (dialog.first == true) {
            val close = { dialogState.value = Pair(false, null) }
            showAlertDialog(
                title = stringResource(R.string.address_delete_title),
                message = stringResource(R.string.address_delete_message),
                onConfirm = {
                    val addressId = dialog.second as String?
                    if (addressId != null) fragment.viewModel.deleteAddress(addressId)
                    close()
                },
                onDismiss = close,
                dismissText = stringResource(R.string.address_delete_cancel),
            )
        }
    }
}
