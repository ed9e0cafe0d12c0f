/*
 * Renders two Compose slots of the account scaffold, chosen by switchId: the top bar title (kind
 * 0) and the body inside the scaffold padding (kind 1). Both read the shared ObservableState as
 * AccountUiState, along with the fragment's stored customer. The title picks its text and label
 * style by whether the logged-out profile is shown, and it formats the navigation bar template
 * with the customer's first name when one exists. The body filters the configured customer tag
 * messages against the customer's tags, then hands them, with the view model actions, to
 * AccountScreenLayout.
 */
package app.account

import com.dorravex.android.R
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.account.presentation.AccountUiState
import app.account.ui.AccountScreenLayout
import app.layout.TopBarScope
import app.layout.weight
import app.res.ComposeStrings
import app.runtime.ObservableState
import app.strings.GroupedStrings
import app.text.LabelFormatter
import labels.Labels
import com.dorravex.model.config.CustomerTagMessage
import config.customer
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LabelTheme

class AccountTopBarContent : Function3<Any?, Any?, Any?, Unit> {
    /**
     * 1 for the body and 0 for the title; fixed by which constructor is used.
     */
    private val switchId: Int
    private val fragment: AccountFragment
    private val theme: AccountTheme?
    private val uiState: ObservableState

    /**
     * The body variant, used by AccountScreenContent.
     */
    constructor(fragment: AccountFragment, theme: AccountTheme?, uiState: ObservableState) {
        this.switchId = 1
        this.fragment = fragment
        this.theme = theme
        this.uiState = uiState
    }

    /**
     * The title variant. The theme must be non-null when it is invoked.
     */
    constructor(theme: AccountTheme?, fragment: AccountFragment, uiState: ObservableState) {
        this.switchId = 0
        this.theme = theme
        this.fragment = fragment
        this.uiState = uiState
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (this.switchId) {
            // Title of the top bar
            0 -> {
                val scope = p1 as TopBarScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the caller left the scope's change bits unset, they are filled in by
                // comparing the scope: 4 if it changed, 2 if not.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The title takes all the remaining row width.
                    val modifier: Modifier = scope.weight(Modifier, 1.0f, true)
                    composer.startReplaceableGroup(6767785)
                    val isLoggedOut = (uiState.value as AccountUiState).showLoggedOutProfile
                    var content = ""
                    // Throws NullPointerException when no theme was resolved.
                    val accountTheme = theme!!
                    if (!isLoggedOut) {
                        val text = accountTheme.navigationBar?.title?.text
                        // When there is no template text, the account_title string resource is
                        // shown.
                        if (text == null) {
                            content = GroupedStrings.stringInGroup(composer, 211363985, R.string.account_title, composer, false)
                        } else {
                            composer.startReplaceableGroup(209917122)
                            // With a stored first name, the template is formatted with that name
                            // as its single argument and the title label as its style.
                            if (fragment.vennSharedPreferences.customer?.firstName != null) {
                                // The title text is a template filled with the customer's first name
                                var formatted: String? = accountTheme.navigationBar?.title?.text?.let { template ->
                                    fragment.vennSharedPreferences.customer?.firstName?.let { content = it }
                                    val args = arrayOf(content)
                                    val styles = listOf(accountTheme.navigationBar?.title)
                                    LabelFormatter.format(template, args, styles, fragment.typefaces).text
                                }
                                // An empty formatted result falls back to the raw template text.
                                if (formatted == null || formatted.isEmpty()) {
                                    formatted = accountTheme.navigationBar?.title?.text ?: ComposeStrings.string(composer, R.string.account_title)
                                }
                                content = formatted
                            } else {
                                // Without a first name, the template is shown unformatted.
                                accountTheme.navigationBar?.title?.text?.let { content = it }
                            }
                            composer.endReplaceableGroup()
                        }
                    } else {
                        // Logged-out order: the logged-out profile's title text, then the theme's
                        // title text, then an empty string.
                        val loggedOutText = accountTheme.loggedOutProfile?.navigationBar?.title?.text
                        if (loggedOutText != null) {
                            content = loggedOutText
                        } else {
                            accountTheme.title?.text?.let { content = it }
                        }
                    }
                    composer.endReplaceableGroup()
                    // The style is chosen by the same flag. It falls back to the theme title when
                    // the logged-out profile has no navigation bar title.
                    val labelTheme: LabelTheme?
                    if (!(uiState.value as AccountUiState).showLoggedOutProfile) {
                        labelTheme = accountTheme.navigationBar?.title
                    } else {
                        labelTheme = accountTheme.loggedOutProfile?.navigationBar?.title ?: accountTheme.title
                    }
                    Labels.render(modifier, null, 0, 0, content, labelTheme, null, null, null, null, 0, null, false, null, composer, 262144, 0, 16334)
                }
            }
            // Screen body inside the scaffold
            else -> {
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Fills in the change bits the same way as the title does, here for the padding
                // values.
                val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifierInPaddingValues: Modifier = Modifier.padding(paddingValues)
                    val config = fragment.vennConfig
                    val preferences = fragment.vennSharedPreferences
                    // A missing customer gives no tags, so no message matches.
                    val tags: List<String> = preferences.customer?.tags ?: emptyList()
                    val customerTagMessages = config.appConfig.customerTagMessages
                    // Only messages sharing at least one tag with the customer are shown
                    val messages = ArrayList<CustomerTagMessage>()
                    // Example: with customer tags [vip], a message tagged [vip, new] is kept and
                    // one tagged [new] is dropped. Config order is kept, and each message is added
                    // at most once.
                    for (message in customerTagMessages) {
                        var matched = false
                        for (tag in tags) {
                            if (message.tags.contains(tag)) {
                                matched = true
                            }
                        }
                        if (matched) {
                            messages.add(message)
                        }
                    }
                    val state = uiState.value as AccountUiState
                    val customer = fragment.vennSharedPreferences.customer
                    val buttonLinker = fragment.buttonLinker
                    val media3Cache = fragment.media3Cache
                    // Logout is AccountViewModelAction kind 0 and delete account is kind 1. Login
                    // and link clicks are bound view model methods.
                    val logout = AccountViewModelAction(0, fragment.viewModel)
                    val navigateToLogin = fragment.viewModel::navigateToLogin
                    val deleteAccount = AccountViewModelAction(1, fragment.viewModel)
                    val onLinkClicked = fragment.viewModel::onLinkClicked
                    // The theme may be null here, unlike in the title branch.
                    AccountScreenLayout.accountScreen(modifierInPaddingValues, null, state, theme, messages, customer, buttonLinker, media3Cache, navigateToLogin, logout, deleteAccount, onLinkClicked, composer, 19173888, 0)
                }
            }
        }
    }
}
