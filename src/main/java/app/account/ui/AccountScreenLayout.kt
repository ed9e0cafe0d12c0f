package app.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.presentation.AccountUiState
import app.navigation.NavigationHandler
import app.navigation.ProductActionHandler
import app.navigation.Router
import app.ui.compose3.ComposeLambda
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import coil.compose.AsyncImage
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.config.Customer
import com.dorravex.model.config.CustomerTagMessage
import com.dorravex.model.theme.account.AccountTheme
import com.dorravex.model.theme.base.LinkConfig
import labels.ThemedLabel
import labels.invokeComposable
import navigation.Navigator

/**
 * The account screen's body below its top bar, a lazy list: the customer's tag messages, a greeting
 * with the first name, then (with an account theme) the theme's link header and the sign-in row
 * (compose3 cases 11 and 12), and the delete-account row. Rows are drawn in the theme's list cell
 * style.
 */
object AccountScreenLayout {
    /**
     * Post-compiler form: modifier, list state (a fresh one when null), state, theme, tag messages,
     * customer, link handler (the link header's links open through it) and media cache (for the
     * screen's media, none drawn here), then the login, logout, delete-account and link callbacks.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun accountScreen(
        modifier: Modifier,
        listState: Any?,
        state: AccountUiState,
        theme: AccountTheme?,
        messages: List<CustomerTagMessage>,
        customer: Customer?,
        buttonLinker: Any?,
        media3Cache: Any?,
        navigateToLogin: () -> Unit,
        logout: () -> Unit,
        deleteAccount: () -> Unit,
        onLinkClicked: (LinkConfig?) -> Unit,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = invokeComposable(composer) {
        val linker = buttonLinker as ProductActionHandler
        AccountScreen(
            modifier, listState as LazyListState? ?: rememberLazyListState(), state, theme, messages, customer,
            Navigator(linker.router, linker), navigateToLogin, logout, deleteAccount,
        )
    }

    /**
     * The account screen in [theme] over [viewModel]'s state: the customer's tag messages (config
     * order, those sharing a tag with the customer) and its login, logout and delete-account
     * actions; the link header's links open through [navigation]'s navigator.
     */
    @JvmStatic
    fun AccountScreen(theme: AccountTheme?, viewModel: AccountScreenViewModel, navigation: NavigationHandler, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            val customer = viewModel.vennSharedPreferences.getCustomer()
            val tags = customer?.tags.orEmpty()
            val messages = viewModel.vennConfig.appConfig.customerTagMessages.filter { message -> message.tags.any { it in tags } }
            app.account.ui.AccountScreen(
                Modifier, rememberLazyListState(), viewModel.uiState.collectAsState().value, theme, messages, customer,
                (navigation as Router).navigator, viewModel::navigateToLogin, viewModel::logout, viewModel::deleteAccount,
            )
        }
}

@Composable
fun AccountScreen(
    modifier: Modifier,
    listState: LazyListState,
    state: AccountUiState,
    theme: AccountTheme?,
    messages: List<CustomerTagMessage>,
    customer: Customer?,
    navigator: Navigator,
    navigateToLogin: () -> Unit,
    logout: () -> Unit,
    deleteAccount: () -> Unit,
) {
    val cellLabel = theme?.list?.cell?.label
    val cellBackground = Color(ColorUtils.parseColor(0, theme?.list?.cell?.backgroundColor))
    var confirmDelete by remember { mutableStateOf(false) }

    @Composable
    fun Row(text: String, onClick: () -> Unit) {
        ThemedLabel(
            modifier = Modifier.fillMaxWidth().background(cellBackground).clickable(onClick = onClick)
                .padding(horizontal = 16.dp, vertical = 14.dp),
            text = text,
            theme = cellLabel,
        )
        Divider()
    }

    // The sign-in row hands on whether the customer is logged in: true logs out, false opens the login.
    val onAccountClick: (Any?) -> Unit = { loggedIn -> if (loggedIn == true) logout() else navigateToLogin() }

    LazyColumn(modifier = modifier.fillMaxWidth(), state = listState) {
        items(messages) { message ->
            val imageUrl = message.imageURL
            if (!imageUrl.isNullOrBlank()) {
                AsyncImage(model = imageUrl, contentDescription = message.message, modifier = Modifier.fillMaxWidth())
            } else {
                ThemedLabel(modifier = Modifier.fillMaxWidth().padding(16.dp), text = message.message, theme = cellLabel)
            }
        }
        if (!state.showLoggedOutProfile && state.firstName.isNotEmpty()) {
            item {
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    text = stringResource(R.string.account_greeting, state.firstName),
                    theme = theme?.title,
                )
            }
        }
        if (theme != null) {
            item { ComposeLambda(theme, customer, navigator, 11).invoke(this, currentComposer, 0) }
            item { ComposeLambda(theme, state, onAccountClick, 12).invoke(this, currentComposer, 0) }
        }
        if (!state.showLoggedOutProfile && customer != null) {
            item { Row(stringResource(R.string.account_delete)) { confirmDelete = true } }
        }
    }

    if (confirmDelete) {
        AlertDialog(
            onDismissRequest = { confirmDelete = false },
            text = { Text(stringResource(R.string.account_delete_confirm)) },
            confirmButton = {
                TextButton(onClick = { confirmDelete = false; deleteAccount() }) { Text(stringResource(R.string.account_delete)) }
            },
            dismissButton = {
                TextButton(onClick = { confirmDelete = false }) { Text(stringResource(android.R.string.cancel)) }
            },
        )
    }
}
