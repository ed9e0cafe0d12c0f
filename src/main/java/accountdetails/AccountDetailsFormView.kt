package accountdetails

import accountheader.AccountHeaderCallbacks
import accountstate.AccountDetailsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import app.core.LocalFormat
import app.di.generated.AccountDetailsActions
import app.navigation.NavigationHandler
import com.dorravex.android.R
import details.AccountDetailsField
import labels.invokeComposable
import resources.StringResources

/** The account details form, in the post-compiler form that callbacks' ScreenRenderer 10 restarts. */
object AccountDetailsFormView {
    /**
     * A field for each of [state]'s values (the first takes the [focus]), marked where the last save
     * failed its check; edits go to [callbacks], and the save button (upper-cased in [actions]' locale),
     * enabled while there are unsaved edits and no save is running, saves.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun detailsForm(
        state: AccountDetailsState?, formatter: LocalFormat?, handler: NavigationHandler?, actions: AccountDetailsActions?,
        strings: StringResources?, focus: FocusRequester?, callbacks: AccountHeaderCallbacks?, composer: Composer?, changed: Int,
    ) = invokeComposable(composer!!) {
        val form = state ?: AccountDetailsState()
        Column(Modifier.fillMaxWidth()) {
            for (field in AccountDetailsField.values()) {
                val value = when (field) {
                    AccountDetailsField.FIRST_NAME -> form.firstName
                    AccountDetailsField.LAST_NAME -> form.lastName
                    AccountDetailsField.EMAIL -> form.email
                    AccountDetailsField.PHONE_NUMBER -> form.phoneNumber
                }
                val modifier = if (field.ordinal == 0 && focus != null) Modifier.focusRequester(focus) else Modifier
                OutlinedTextField(
                    value = value,
                    onValueChange = { callbacks?.onValueChange(field, it) },
                    modifier = modifier.fillMaxWidth(),
                    enabled = !form.isSaving,
                    isError = field in form.invalidFields,
                )
            }
            form.errorMessage?.let { Text(it) }
            val label = stringResource(R.string.settings_save)
            Button(onClick = { callbacks?.onSave() }, enabled = form.hasChanges && !form.isSaving) {
                Text(actions?.let { label.uppercase(it.locale) } ?: label)
            }
        }
    }
}
