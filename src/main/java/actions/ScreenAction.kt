package actions

import addressform.AddressFormScreen
import addressform.AddressFormState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import editaddress.SaveAddressTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The address form's save ([kind] 6) on [screen], with the form as shown in [state]: ignored while a
 * save runs; each empty field is marked, and when none is, the form starts loading and
 * [SaveAddressTask] saves it as submitted, the default address when the form says so.
 */
class ScreenAction(
    private val kind: Int,
    private val screen: AddressFormScreen,
    private val state: MutableState<AddressFormState>,
) : () -> Unit {
    override fun invoke() {
        if (state.value.isLoading) return
        val model = screen.viewModel()
        val submitted = model.uiState.value
        model.mutableUiState.update { form ->
            form.copy(fields = form.fields.map { if (it.value.isEmpty()) it.copy(errorMessage = "Field is not Correct") else it })
        }
        if (model.uiState.value.fields.all { it.isValid }) {
            model.mutableUiState.update { it.copy(isLoading = true) }
            model.viewModelScope.launch(Dispatchers.IO) { SaveAddressTask(submitted, submitted.isDefault, model, null).invoke(this) }
        }
    }
}
