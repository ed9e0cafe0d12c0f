package composeui

import accountaddresses.AccountAddressFragment
import accountaddresses.AddressListScreenContent
import accountaddresses.ViewState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import labels.invokeComposable

/**
 * Root content of a fragment's ComposeView; [caseIndex] picks the screen that [owner] (the
 * fragment) shows. 15: the address list of [AccountAddressFragment].
 */
class ComposeLambda(
    private val owner: Any?,
    private val caseIndex: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (caseIndex) {
            15 -> invokeComposable(composer) { addressList(owner as AccountAddressFragment) }
            else -> throw IllegalStateException("No screen content for case $caseIndex")
        }
    }

    /**
     * The address list: its state follows the view model's state flow, and the delete dialog's
     * state (shown, address id) starts closed.
     */
    @androidx.compose.runtime.Composable
    private fun addressList(fragment: AccountAddressFragment) {
        val stateFlow = fragment.viewModel.state
        val addressState: MutableState<ViewState> = remember { mutableStateOf(stateFlow.value) }
        LaunchedEffect(stateFlow) { stateFlow.collect { addressState.value = it } }
        val dialogState: MutableState<Pair<Boolean, String?>> = remember { mutableStateOf(Pair(false, null)) }
        AddressListScreenContent(fragment, addressState, dialogState).invoke(currentComposer, 0)
    }
}
