/*
 * Renders one uppercase text header as a lazy list item, with index choosing both the string
 * resource and the theme style. The string is resolved through the composer and uppercased with
 * the locale from AccountDetailsActions, so the casing follows that locale.
 */
package accountdetails2

import com.dorravex.android.R
import app.di.generated.AccountDetailsActions
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorravex.model.theme.account.AccountDetailsTheme
import components.ComponentsKt
import resources.StringResources

class SectionHeaderItem(
    private val strings: AccountDetailsActions,
    private val theme: AccountDetailsTheme?,
    private val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed for this item: let the composer skip it
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Index 0 gives the phone number, 1 the email label, 2 personal details and 3 the
            // first name. Any other value, such as 4, falls back to the last name.
            val stringId = when (index) {
                0 -> R.string.accountDetails_phoneNumber
                1 -> R.string.forgot_password_email_label
                2 -> R.string.accountDetails_personalDetails
                3 -> R.string.accountDetails_firstName
                else -> R.string.accountDetails_lastName
            }
            // Indices 1 and 2 are section titles, the others field labels
            val style = when (index) {
                // Only indices 1 and 2 take sectionTitle. A null theme yields a null style in
                // either branch.
                1, 2 -> theme?.sectionTitle
                else -> theme?.textFieldLabel
            }
            ComponentsKt.LabelledTextSection(
                null,
                null,
                0,
                0,
                StringResources.string(composer, stringId).uppercase(
                    strings.locale(),
                ),
                style,
                null,
                null,
                null,
                null,
                false,
                0,
                null,
                false,
                null,
                composer,
                262144,
                0,
                32719,
            )
        }
    }
}
