package app.ui.callbacks

import analytics.AnalyticsRepository
import androidx.compose.runtime.MutableState
import app.lockscreen.LockScreenFragment
import com.dorravex.android.feature.lockScreen.LockScreenViewModel

/**
 * The store password's button ([kind] 4) on [screen]: the password typed in [password] is checked
 * by [handler]; an accepted one enters the store.
 */
class StorePasswordAction(
    private val screen: LockScreenFragment,
    private val password: MutableState<*>,
    private val tracker: AnalyticsRepository,
    private val handler: LockScreenViewModel,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (handler.checkPassword(password.value as String? ?: "")) handler.onEnterClicked()
    }
}
