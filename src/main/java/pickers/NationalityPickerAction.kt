package pickers

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.login.CountryPickerSetup
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The nationality field's tap ([kind] 11): the country picker (CountryPickerSetup) opens in
 * [scope]; the picked country's name goes into the field's [state] and to [viewModel] as the
 * nationality.
 */
class NationalityPickerAction(
    private val scope: CoroutineScope,
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val state: MutableState<Any?>,
    private val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch { CountryPickerSetup(context, viewModel::updateField, state as MutableState<TextFieldValue>).invoke(this) }
    }
}
