package app.ui.compose4

import accountaddresses.AccountAddressFragment
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.navigation.NavigationHandler
import app.ui.callbacks.UiLambda
import app.ui.lists.BrandItemHandler
import app.ui.util.showAlertDialog
import brands.BrandsPage
import com.dorravex.android.R
import com.dorravex.android.feature.brands.BrandsViewModel
import com.dorravex.model.api.brands.BrandItem
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.theme.brands.BrandsTheme
import labels.invokeComposable

/**
 * A screen's body content (the content slot of a Scaffold, given the Scaffold's inner padding) or
 * a lazy list's item (given its item scope); [caseIndex] picks it and how the captures are read.
 * 3: the brand list's favourites item, with the view state, the theme, the navigation and the view
 * model, and [showsHeading].
 * 16: the address list, with the theme, the address state, the fragment and the delete dialog's
 * state (a Pair of shown and address id).
 */
class ComposeContentLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val caseIndex: Int,
) : (Any?, Composer, Int) -> Unit {

    /** Case 3: whether the favourites item starts with its heading. */
    private var showsHeading = false

    constructor(
        caseIndex: Int,
        viewState: ViewState,
        theme: BrandsTheme,
        navigationHandler: NavigationHandler,
        viewModel: BrandsViewModel,
        showsHeading: Boolean,
    ) : this(viewState, theme, navigationHandler, viewModel, caseIndex) {
        this.showsHeading = showsHeading
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x13) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            3 -> invokeComposable(composer) {
                favourites(first as ViewState, third as NavigationHandler, fourth as BrandsViewModel)
            }
            16 -> invokeComposable(composer) {
                addressList(
                    scope as PaddingValues,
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
     * The favourite brands of [viewState], a row each (a tap selects the brand and opens its
     * collection), under the heading when [showsHeading].
     */
    @Composable
    private fun favourites(viewState: ViewState, navigationHandler: NavigationHandler, viewModel: BrandsViewModel) {
        Column(Modifier.fillMaxWidth()) {
            if (showsHeading) {
                Text(
                    stringResource(R.string.brands_favourites),
                    Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                    fontWeight = FontWeight.Bold,
                )
            }
            viewState.favorites.filterIsInstance<BrandItem>().forEach { brand ->
                BrandsPage.brandRow(brand, BrandItemHandler(viewModel, navigationHandler))
            }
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
