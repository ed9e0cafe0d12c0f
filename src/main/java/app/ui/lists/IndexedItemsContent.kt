package app.ui.lists

import accountaddresses.AccountAddressFragment
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui.callbacks.UiLambda
import com.dorravex.android.R
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import com.dorravex.model.config.AddressListTheme
import com.dorravex.model.theme.account.Address
import com.dorravex.model.theme.plp.BottomSheetStyle
import filters.FilterValue
import filterui.FilterOptionCell
import helpers.ClickableHelpers
import labels.invokeComposable

/**
 * The item content of a lazy list built from a list of entries (called with the item scope, the
 * index, the composer and its flags); the constructor used picks what an entry is and how it is
 * drawn.
 */
class IndexedItemsContent private constructor(
    private val caseIndex: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) : (Any?, Int, Composer, Int) -> Unit {

    /**
     * The address list's rows: entry i of [addresses] with its default mark and its edit, set as
     * default and delete buttons; delete opens the confirmation ([dialogState] set to shown with
     * the address id), followed by the theme's separator.
     */
    constructor(
        theme: AddressListTheme?,
        addresses: List<*>,
        state: MutableState<*>,
        fragment: AccountAddressFragment,
        dialogState: MutableState<*>,
    ) : this(0, theme, addresses, state, fragment, dialogState)

    /**
     * The sort sheet's rows: value i of [values] in the [style]'s selected or unselected label, with
     * a tick while picked; a tap selects its group of [groups] on the [viewModel] and hands group
     * and value to [onValueSelected] (UiLambda 19).
     */
    constructor(
        values: List<*>,
        style: BottomSheetStyle,
        groups: List<*>,
        viewModel: FilterViewModel,
        onValueSelected: Function2<*, *, *>,
    ) : this(1, values, style, groups, viewModel, onValueSelected)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> invokeComposable(composer) {
                addressRow(
                    first as AddressListTheme?,
                    (second as List<*>)[index] as Address,
                    fourth as AccountAddressFragment,
                    fifth as MutableState<Any?>,
                )
            }
            1 -> invokeComposable(composer) {
                val value = (first as List<*>)[index] as FilterValue
                val style = second as BottomSheetStyle
                FilterOptionCell(
                    Modifier.fillMaxWidth().clickable { UiLambda(third, fourth, fifth, value, 19).invoke(value) },
                    if (value.isSelected) style.selected else style.unselected,
                    value.isSelected,
                    value.title,
                    null,
                    null,
                )
            }
            else -> throw IllegalStateException("No list item content for case $caseIndex")
        }
    }

    @Composable
    private fun addressRow(
        theme: AddressListTheme?,
        address: Address,
        fragment: AccountAddressFragment,
        dialogState: MutableState<Any?>,
    ) {
        val id = address.id
        Column(
            modifier = ClickableHelpers.clickable(Modifier.fillMaxWidth()) {
                // Addresses without an id can't be opened, set as default or deleted.
                if (id != null) fragment.router.openAddress(id, true)
            }.padding(horizontal = 16.dp, vertical = 12.dp),
        ) {
            val name = listOfNotNull(address.firstName, address.lastName).joinToString(" ")
            if (name.isNotEmpty()) Text(name, fontWeight = FontWeight.SemiBold)
            listOfNotNull(
                address.addressLine1,
                address.addressLine2,
                listOfNotNull(address.city, address.state, address.zip).joinToString(" ").ifEmpty { null },
                address.country,
            ).filter { it.isNotBlank() }.forEach { Text(it) }
            if (address.isDefault == true) Text(stringResource(R.string.address_default), fontWeight = FontWeight.SemiBold)
            if (id != null) {
                Row {
                    TextButton(onClick = { fragment.router.openAddress(id, true) }) { Text(stringResource(R.string.address_edit)) }
                    if (address.isDefault != true) {
                        TextButton(onClick = { fragment.viewModel.setDefaultAddress(id) }) {
                            Text(stringResource(R.string.address_set_default))
                        }
                    }
                    TextButton(onClick = { dialogState.value = Pair(true, id) }) { Text(stringResource(R.string.address_delete)) }
                }
            }
        }
        ClickableHelpers.separator(null, theme?.separator, composerOf(), 64, 1)
    }

    @Composable
    private fun composerOf(): Composer = androidx.compose.runtime.currentComposer
}
