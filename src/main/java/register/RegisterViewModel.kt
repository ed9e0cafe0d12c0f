package register

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The sign-up form's state: the name fields, each marked not valid while it is blank after the
 * customer typed into it.
 */
class RegisterViewModel : ViewModel() {
    private val _state = MutableStateFlow(
        RegisterState(listOf(RegisterField(RegisterFieldType.FIRSTNAME), RegisterField(RegisterFieldType.LASTNAME)))
    )
    val state: StateFlow<RegisterState> = _state.asStateFlow()

    fun onFirstNameChanged(name: String) = onFieldChanged(RegisterFieldType.FIRSTNAME, name)

    fun onLastNameChanged(name: String) = onFieldChanged(RegisterFieldType.LASTNAME, name)

    private fun onFieldChanged(type: RegisterFieldType, value: String) {
        _state.update { state ->
            state.copy(fields = state.fields.map {
                if (it.type == type) it.copy(value = value, isValid = value.isNotBlank()) else it
            })
        }
    }
}
