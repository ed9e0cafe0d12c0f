/*
 * Fragment that asks in Compose whether the user wants notifications. onCreateView hosts
 * ContentLambda(1), which wraps NotificationsContent in AppTheme and back handling. The Yes and No
 * buttons store the choice, mark it as managed and call proceedAfterManaged. onResume also calls
 * proceedAfterManaged once a choice is recorded, so a screen that comes back after
 * NavigationLambda(1) opened the system settings moves on. proceedAfterManaged advances onboarding
 * when it can, and otherwise closes the flow as the router_type argument asks.
 */
package app.login

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravex.model.shared.OnBoardingNavType
import com.dorravex.model.theme.notifaction.NotificationsTheme
import config.VennConfig
import config.VennSharedPreferences
import javax.inject.Inject
import app.components.TopBar
import app.navigation.OnBoardingNavigator
import app.navigation.Router
import com.dorravex.android.R
import routes.LoginRouterType

class NotificationsFragment : BaseFragment() {
    /**
     * The injected fields are set by injection before use; reading any of them earlier throws
     * UninitializedPropertyAccessException. vennConfig feeds AppTheme in ContentLambda.
     */
    @set:Inject lateinit var vennConfig: VennConfig
    @set:Inject internal lateinit var vennSharedPreferences: VennSharedPreferences
    @set:Inject internal lateinit var onBoardingNavigation: OnBoardingNavigator
    /**
     * router carries every move from this screen: PREV, NEXT, dismiss and popToRoot.
     */
    @set:Inject internal lateinit var router: Router
    /**
     * This is read lazily, only when onboarding has no more steps. A missing or mistyped
     * router_type therefore throws at that moment, not when the fragment is created.
     */
    private val routerType: LoginRouterType by lazy { NavigationLambda(2, this).invoke() as LoginRouterType }
    
    
    /**
     * NotificationsContent passes this to the top bar, so it never shows a back arrow. Back
     * presses go through ContentLambda's BackHandler instead.
     */
    override fun shouldShowBack() = false
    
    override fun getScreenName(): String = "notifications"
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
                             ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // Index 1 puts AppTheme and the BackHandler around the index-0 Scaffold body.
                ContentLambda(1, this@NotificationsFragment).invoke()
            }
        }
    }
    
    /**
     * Lays out one column: the top bar, an optional header image, an optional prompt and the two
     * choice buttons. Titles and button labels fall back to string resources through onMissing.
     */
    @Composable
    fun NotificationsContent(theme: NotificationsTheme) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar(color = theme.topBarBackgroundColour,
                title = StringExtensions.textOrDefault(
                    id = theme.textTopBarTitle,
                    onMissing = { stringResource(id = R.string.notifications_top_bar_title) }
                                          ),
                textColor = theme.topBarTitleTextColour,
                showBack = shouldShowBack(),
                onBackClicked = {
                    NavigationLambda(0, this@NotificationsFragment).invoke()
                },
                backArrowColor = theme.topBarBackIconColour
                   )
            Spacer(modifier = Modifier.height(15.dp))
            // The header image is drawn only when the theme supplies one.
            theme.getHeaderImage()?.let {
                ImageExtensions.showImage(
                    model = it,
                    contentDescription = null,
                    modifier = Modifier.padding(16.dp),
                    contentScale = ContentScale.Fit,
                    alignment = Alignment.TopCenter
                                         )
            }
            Spacer(modifier = Modifier.height(15.dp))
            // Null or empty prompts are skipped; the ?: below only satisfies the nullable type.
            if (!theme.textPrompt.isNullOrEmpty())
                Text(modifier = Modifier.padding(horizontal = 15.dp),
                    color = theme.textPromptColour,
                    style = theme.getTextPromptFont(),
                    textAlign = TextAlign.Center,
                    text = theme.textPrompt ?: ""
                    )
            Spacer(modifier = Modifier.height(15.dp))
            // Both buttons depend on theme.showPhoneLogin; when it is false, neither is drawn. Yes
            // stores true, then marks the choice as managed before proceeding, the same order
            // ToggleLambda uses.
            if (theme.showPhoneLogin) Button(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .heightIn(min = 44.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = theme.yesButtonBackgroundColour,
                    contentColor = theme.yesButtonTextColour
                    ),
                onClick = {
                    this@NotificationsFragment.vennSharedPreferences.setNotifications(true)
                    this@NotificationsFragment.vennSharedPreferences.setNotificationsManaged()
                    this@NotificationsFragment.proceedAfterManaged()
                }
                                                    ) {
                Text(text = StringExtensions.textOrDefault(
                    id = theme.textYes,
                    onMissing = { stringResource(id = R.string.notifications_button_yes) }
                                              ),
                    style = theme.getYesButtonTextFont()
                    )
            }
            // No mirrors Yes with false. Since both paths mark the choice as managed, a later
            // onResume proceeds too.
            if (theme.showPhoneLogin) Button(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 10.dp)
                .heightIn(min = 44.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = theme.noButtonBackgroundColour,
                    contentColor = theme.noButtonTextColour
                    ),
                onClick = {
                    this@NotificationsFragment.vennSharedPreferences.setNotifications(false)
                    this@NotificationsFragment.vennSharedPreferences.setNotificationsManaged()
                    this@NotificationsFragment.proceedAfterManaged()
                }
                                                    ) {
                Text(text = StringExtensions.textOrDefault(
                    id = theme.textNo,
                    onMissing = { stringResource(id = R.string.notifications_button_no) }
                                              ),
                    style = theme.getNoButtonTextFont()
                    )
            }
        }
    }
    
    override fun onResume() {
        super.onResume()
        // This check makes the screen skip itself whenever a choice already exists, so it can be
        // shown again without asking twice.
        if (vennSharedPreferences.getNotificationsWereManaged()) {
            proceedAfterManaged()
        }
    }
    
    // Continues onboarding, or leaves the screen the way the router type asks for
    fun proceedAfterManaged() {
        // While onboarding has further steps, the method goes to the next one and returns without
        // reading routerType.
        if (onBoardingNavigation.hasMoreNavigation()) {
            router.navigate(OnBoardingNavType.NEXT)
            return
        }
        // REA calls router.dismiss and EXTRA calls router.popToRoot. Any other type leaves the
        // screen where it is.
        when (routerType) {
            LoginRouterType.REA -> router.dismiss()
            LoginRouterType.EXTRA -> router.popToRoot()
            else -> {}
        }
    }

    /** The screen's state as its bodies read it: whether the notification choice was made already. */
    fun uiState(): Boolean = vennSharedPreferences.getNotificationsWereManaged()

    /** Goes on from the screen (onboarding's next step, or as the router type asks). */
    fun navigateToDestination() = proceedAfterManaged()
}
