package app.ui.scroll

import android.view.ViewTreeObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A layout change of the view it watches (the keyboard opening or closing): role 0 brings the
 * [requester]'s content back into view, in [scope].
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
class LayoutChangeListener(
    private val role: Int,
    private val scope: CoroutineScope,
    private val requester: T.b_2,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (role == 0) {
            scope.launch { requester.bringIntoView() }
        }
    }
}
