package auth

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import app.login.CountryPickerSetup
import com.dorravex.android.ui.login.LoginViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The nationality field's tap as ClickActionLambda 11 launches it: the country picker
 * ([CountryPickerSetup]) opens; the picked country goes into the field's [state] and to
 * [viewModel] as the nationality. [completion] is the coroutine's, unused here.
 */
class AuthLaunchTask(
    private val context: Context,
    private val viewModel: LoginViewModel,
    private val state: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        CountryPickerSetup(context, viewModel::updateField, state as MutableState<TextFieldValue>).invoke(scope)
}
