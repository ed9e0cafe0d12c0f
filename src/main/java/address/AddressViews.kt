package address

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import addressbook.AddressBook
import com.dorravex.android.R
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address
import editing.EditHandler
import labels.ThemedLabel
import labels.invokeComposable

/** A saved address as a row, in the post-compiler form. */
object AddressViews {
    /**
     * The address's name in the theme's title over its lines in the subtitle (a tap hands the address
     * to [onSelect]), with an edit label that hands it to [onEdit].
     */
    @JvmStatic
    fun addressItem(
        theme: AddressesTheme, address: Address, customer: Customer, book: AddressBook, onSelect: Function1<Any?, Unit>,
        onEdit: EditHandler, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth()) {
            Column(Modifier.weight(1f)) {
                ThemedLabel(text = listOfNotNull(address.firstName, address.lastName).joinToString(" "), theme = theme.title, onClick = { onSelect(address) })
                val lines = listOfNotNull(address.addressLine1, address.addressLine2, address.city, address.zip, address.country)
                ThemedLabel(text = lines.joinToString(", "), theme = theme.subtitle, onClick = { onSelect(address) })
            }
            ThemedLabel(text = stringResource(R.string.address_edit), theme = null, onClick = { onEdit.edit(address) })
        }
    }
}
