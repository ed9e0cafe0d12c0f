package filters

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import com.dorravex.android.ui.filters.presentation.FilterViewModel
import labels.invokeComposable
import ui.filters.screen.FilterScreen

/** The filter sheet over its [viewModel]. */
class FilterSheet(val viewModel: FilterViewModel) {
    /**
     * While [shown] does not hold false: the filter screen; closing it hides the sheet and tells
     * [onClose], apply and clear hand the view model to [onApply] and [onClear].
     */
    fun content(
        modifier: Modifier, shown: MutableState<Any?>, onClose: Function1<Any?, Unit>, onApply: Function1<Any?, Unit>,
        onClear: Function1<Any?, Unit>, composer: Composer, changed: Int,
    ) = invokeComposable(composer) {
        if (shown.value != false) {
            Box(modifier) {
                FilterScreen(
                    viewModel,
                    onClose = {
                        shown.value = false
                        onClose(viewModel)
                    },
                    onApply = { onApply(viewModel) },
                    onClear = { onClear(viewModel) },
                )
            }
        }
    }
}
