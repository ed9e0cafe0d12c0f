/*
 * One class serves as the body of several lazy-list items. Each constructor fills only one of
 * strings or view, and the other stays null. invoke first checks whether Compose may skip the
 * item, then branches on kind. Every branch draws ThemedLabel rows from theme, state and
 * viewModel, and falls back to string resources where the theme gives no text.
 */
package content

import accountdetails2.PhoneNumberCheck
import accountstate.AccountDetailsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.di.generated.AccountDetailsActions
import com.dorravex.android.R
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.account.AccountDetailsTheme
import labels.ThemedLabel
import labels.invokeComposable

/**
 * Items of the account details lists; [kind] picks one. 13 (the full list's footer): the save
 * button, which saves the form once the phone number in [view] is valid (at once when there is no
 * phone view), and stays put while a save runs. 14 (the two-part form's head): the screen's title,
 * upper-cased in the app's locale, over the last save's error message.
 */
class ComposeContentLambda private constructor(
    private val kind: Int,
    private val strings: AccountDetailsActions?,
    private val theme: AccountDetailsTheme?,
    private val state: AccountDetailsState,
    private val viewModel: AccountDetailsViewModel,
    private val view: PhoneNumberView?,
) : (LazyItemScope, Composer, Int) -> Unit {

    /**
     * Builds an item that has the phone view but no strings. Only the non-13 branch reads strings,
     * so an item built here suits kind 13.
     */
    constructor(
        theme: AccountDetailsTheme?,
        state: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        view: PhoneNumberView?,
        kind: Int,
    ) : this(kind, null, theme, state, viewModel, view)

    /**
     * Builds an item that has strings but no phone view. Its kind 13 button would therefore save
     * straight through saveChanges(false).
     */
    constructor(
        strings: AccountDetailsActions,
        theme: AccountDetailsTheme?,
        state: AccountDetailsState,
        viewModel: AccountDetailsViewModel,
        kind: Int,
    ) : this(kind, strings, theme, state, viewModel, null)

    /**
     * The item is redrawn whenever its inputs change. Its lambdas capture state and viewModel as
     * they were at construction.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The item is skipped when the changed bits, masked with 0x51, equal 16 and the composer
        // allows skipping. In that case the earlier output is kept.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (kind == 13) {
            // invokeComposable runs the label drawing inside this composer.
            invokeComposable(composer) {
                // When view is present, PhoneNumberCheck wraps it with viewModel. When view is
                // null, the click calls viewModel.saveChanges(false) directly.
                val save = view?.let { PhoneNumberCheck(it, viewModel, 0) } ?: { viewModel.saveChanges(false) }
                // While state.isLoading is true, onClick is null and loading is set. A second tap
                // therefore can't start another save.
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = theme?.save?.text ?: stringResource(R.string.accountDetails_save),
                    theme = theme?.save,
                    onClick = if (state.isLoading) null else save,
                    loading = state.isLoading,
                )
            }
        } else {
            // Every kind other than 13 lands here, not only 14.
            invokeComposable(composer) {
                // The theme's title text, when present, replaces the string resource, and either
                // one is upper-cased.
                val title = theme?.navigationBarTheme?.title
                // strings!! throws if this item came from the constructor without strings, so the
                // head needs the second constructor.
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                    text = (title?.text ?: stringResource(R.string.accountDetails_title)).uppercase(strings!!.locale()),
                    theme = title,
                )
                // The error row appears only when errorMessage is non-null. It is drawn in a fixed
                // red colour whatever the theme says.
                state.errorMessage?.let { message ->
                    ThemedLabel(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
                        text = message,
                        theme = theme?.textFieldLabel,
                        textColor = "#D32F2F",
                    )
                }
            }
        }
    }
}
