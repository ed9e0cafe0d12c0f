/*
 * Routes a login API response: a MultipassSuccess triggers navigation, and any other response sets
 * a one-shot error event in the view model's state.
 */
package app.ui.callbacks2

import app.login.api.ApiResponse
import app.login.api.MultipassSuccess
import app.common.Event
import navigation.Navigator
import com.dorravex.android.feature.variationSelector.VariationSelectorViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class EventHandlerCoroutine(
    private val viewModel: VariationSelectorViewModel,
    private val navigator: Navigator
) {

    suspend fun handle(event: ApiResponse<*>) {
        if (event is MultipassSuccess<*>) {
            // withContext suspends until navigation has run on the main thread, whatever
            // dispatcher handle is called from.
            withContext(Dispatchers.Main) {
                navigator.navigateOnSuccess()
            }
        } else {
            viewModel.mutableState.update { it.copy(error = Event(Unit)) }
        }
    }
}
