/*
 * Renders one outlined text field for either the first or the last name as a lazy list item. The
 * field's value, its enabled input and its error input come from AccountDetailsState. Edits go out
 * through a FieldChangeAction bound to the view model, so state drives what is shown while the
 * view model receives the changes.
 */
package accountdetails2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import details.AccountDetailsField
import accountstate.AccountDetailsState
import details.FieldChangeAction
import fields.TextFields
import app.lambda.FieldPadding

/**
 * Index 0 selects the last name: value lastName, field LAST_NAME, action code 1. Any other index
 * selects the first name: firstName, FIRST_NAME, code 2.
 */
class NameFieldItem(
    private val state: AccountDetailsState,
    private val theme: AccountDetailsTheme?,
    private val viewModel: AccountDetailsViewModel,
    private val index: Int,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * The changed flags and composer.skipping decide whether this call draws or skips, so state
     * changes appear only when the composer does not skip the group.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Nothing changed for this item: let the composer skip it
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Index 0 is the last name field, any other index the first name field
            val field = if (index == 0) AccountDetailsField.LAST_NAME else AccountDetailsField.FIRST_NAME
            // Arguments are positional. The third is !state.isSaving and the fifth is whether
            // invalidFields contains this field, so inserting an argument shifts every meaning
            // after it. Corner radii of both the enabled and the disabled border styles are scaled
            // by 1.5 and truncated to Int; for example, 8 becomes 12 and 5 becomes 7.5, then 7. A
            // null theme or textFieldTheme passes null instead.
            TextFields.OutlinedTextField(
                null,
                null,
                !state.isSaving,
                false,
                state.invalidFields.contains(
                    field,
                ),
                null,
                null,
                null,
                null,
                if (index == 0) state.lastName else state.firstName,
                theme?.textFieldTheme?.let { textFieldTheme ->
                    textFieldTheme.copy(
                        enabled = textFieldTheme.enabled?.copy(
                            borderStyle = textFieldTheme.enabled?.borderStyle?.copy(
                                cornerRadius = textFieldTheme.enabled?.borderStyle?.let { it.cornerRadius * 1.5f }?.toInt() ?: 0,
                            ),
                        ),
                        disabled = textFieldTheme.disabled?.copy(
                            borderStyle = textFieldTheme.disabled?.borderStyle?.copy(
                                cornerRadius = textFieldTheme.disabled?.borderStyle?.let { it.cornerRadius * 1.5f }?.toInt() ?: 0,
                            ),
                        ),
                    )
                },
                FieldPadding(2, 1, 6, 112),
                null,
                FieldChangeAction(viewModel, if (index == 0) 1 else 2),
                0,
                null,
                null,
                composer,
                0,
                8,
                119275,
            )
        }
    }
}
