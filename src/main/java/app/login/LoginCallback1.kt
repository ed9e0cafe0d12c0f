/*
 * Routes one-argument login screen events to the fragment's view model. The fixed index picks the
 * branch. Indexes 0 and 2 toggle a checkbox, 1 sets opt-in, and 3 loads checkboxes with
 * VennStyles.Hypatia. Every other index loads checkboxes with Cardano, resets all inputs in the UI
 * state, and for signup turns opt-in on.
 */
package app.login

import com.dorravex.model.theme.VennStyles
import kotlin.jvm.internal.Lambda

class LoginCallback1(
    val fragment: LoginFragment,
    val index: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (index) {
            0 -> {
                // Any Number is accepted and truncated, so a Double 2.7 toggles checkbox 2.
                val intValue = (p0 as Number).toInt()
                fragment.viewModel.toggleCheckbox(intValue)
            }
            1 -> {
                val booleanValue = p0 as Boolean
                fragment.viewModel.setOptIn(booleanValue)
            }
            2 -> {
                val intValue = (p0 as Number).toInt()
                fragment.viewModel.toggleCheckbox(intValue)
            }
            3 -> {
                val authMode = p0 as AuthMode
                fragment.viewModel.loadCheckboxes(authMode, VennStyles.Hypatia)
            }
            else -> {
                val authMode = p0 as AuthMode
                fragment.viewModel.loadCheckboxes(authMode, VennStyles.Cardano)
                val stateFlow = fragment.viewModel.uiState
                // Clears every input and marks it valid again
                do {
                    val expected = stateFlow.value
                    val state = expected
                    val inputs = state.userInputInfo
                    val list = ArrayList<UserInputData>(inputs.size)
                    for (input in inputs) {
                        // copy changes only value and isValid, so errorMessage and errorType stay
                        // as they were.
                        list.add(input.copy(value = "", isValid = true))
                    }
                } while (!stateFlow.compareAndSet(expected, state.copy(userInputInfo = list)))
                // For any other auth mode, opt-in keeps its current value.
                if (authMode == AuthMode.Signup) {
                    fragment.viewModel.setOptIn(true)
                }
            }
        }
    }
}
