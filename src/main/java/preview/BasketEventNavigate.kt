package preview

import com.dorravex.android.ui.previewApp.PreviewAppViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The app-preview view model's start-up job: once it runs, the preview is set up and the screen
 * leaves its loading state. [completion] is the continuation the job was created with (null when
 * started fresh).
 */
class BasketEventNavigate(
    private val viewModel: PreviewAppViewModel,
    @Suppress("unused") private val completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.state.value = viewModel.state.value.copy(isLoading = false)
    }
}
