package addressform

import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.update

/**
 * A tap on the address form of [screen]; [kind] picks it: 1 switches whether the address becomes
 * the default one, 2 discards the form and leaves the screen.
 */
class AddressFormAction(private val screen: AddressFormScreen, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> screen.viewModel().mutableUiState.update { it.copy(isDefault = !it.isDefault) }
            else -> (screen as Fragment).parentFragmentManager.popBackStack()
        }
    }
}
