/*
 * Composable body for the notifications screen, picked by index. Index 0 draws the themed content
 * inside a Scaffold. Any other index adds back handling and AppTheme around the index-0 body.
 */
package app.login

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import app.theme.ThemeConfigKey
import theme.AppTheme
import com.dorravex.model.theme.notifaction.NotificationsTheme

class ContentLambda (private val index: Int, private val fragment: NotificationsFragment) {
    @Composable
    operator fun invoke() {
        when(index) {
            0 -> {
                val theme = ThemeConfigKey.local.current
                // A null notificationsTheme falls back to a default NotificationsTheme().
                Scaffold(content = { fragment.NotificationsContent(theme.notificationsTheme ?: NotificationsTheme()) })
            }
            else -> {
                val onboardingNavigation = fragment.onBoardingNavigation
                // Back is intercepted only while onboarding has more steps, and then goes through
                // NavigationLambda(0), which navigates PREV.
                BackHandler(
                    enabled = onboardingNavigation.hasMoreNavigation(),
                    onBack = { NavigationLambda(0, fragment).invoke() }
                          )
                AppTheme(fragment.vennConfig) {
                    ContentLambda(0, fragment).invoke()
                }
            }
        }
    }
}
