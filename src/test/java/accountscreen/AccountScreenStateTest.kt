package accountscreen

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.account.presentation.AccountUiState
import app.di.generated.DependencyProvider
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.config.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp

/**
 * Issue 7 job 7: for a logged-in customer the account screen's state carries the first name and
 * the logout row, which the stand-in's config allows (showLogout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountscreen"])
class AccountScreenStateTest {
    @Test
    fun loggedInCustomerSeesNameAndLogout() {
        StartApp.withStandIns {
            val context = RuntimeEnvironment.getApplication()
            context.getSharedPreferences(DependencyProvider.SHOPIFY_PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                .putString("customerShopifyAccessToken", "ada-access-token").commit()
            PreferenceStore(context.getSharedPreferences(DependencyProvider.PREFERENCES_NAME, Context.MODE_PRIVATE)).setCustomer(
                Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"),
            )
            val activity = StartApp.launchApp(null, null) as MainActivity
            val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[AccountScreenViewModel::class.java]
            assertTrue(viewModel.vennConfig.appConfig.showLogout)
            assertEquals(AccountUiState(firstName = "Ada", showLogout = true, showLoggedOutProfile = false, isLoggedIn = true), viewModel.uiState.value)
        }
    }
}
