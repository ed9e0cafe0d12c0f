/*
 * Picks which lock screen to compose from the resolved store password theme and wires both screens
 * to the fragment's router and view model. The view state arrives already collected as Compose
 * State, so each recomposition reads its current value and passes it down.
 */
package app.lockscreen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.config.StorePasswordTheme
import com.dorravex.model.theme.VennStyles
import locals.LocalInfoConfig
import locals.LocalThemeConfig

@Composable
fun LockScreenContent(
    fragment: LockScreenFragment,
    viewState: State<ViewState>
) {
    // Resolved on each recomposition from the current theme and info composition locals for the
    // store password screen configuration.
    val themeConfig = VennStyles.getTheme(
        LocalThemeConfig.current.storePasswordTheme,
        LocalInfoConfig.current,
        ScreenConfigurations.StorePassword
    )

    // A null style also falls to the password screen, and in both branches the theme must be a
    // StorePasswordTheme or the cast throws.
    when (themeConfig.style?.ordinal) {
        // The style at this ordinal shows the lock status screen, all others the password screen
        18 -> LockStatusScreen(
            state = viewState.value,
            router = fragment.router,
            theme = themeConfig.theme as StorePasswordTheme,
            checkLockStatus = fragment.viewModel::checkLockStatus,
            registerPushNotification = fragment.viewModel::registerPushNotification,
            onEnterClicked = fragment.viewModel::onEnterClicked
        )
        else -> {
            PasswordScreen(
                state = viewState.value,
                router = fragment.router,
                sharedPreferences = fragment.sharedPreferences,
                theme = themeConfig.theme as StorePasswordTheme,
                checkPassword = fragment.viewModel::checkPassword,
                checkLockStatus = fragment.viewModel::checkLockStatus,
                onEnterClicked = fragment.viewModel::onEnterClicked,
                registerPushNotification = fragment.viewModel::registerPushNotification
            )
        }
    }
}
