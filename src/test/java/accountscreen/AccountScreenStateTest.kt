package accountscreen

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.account.presentation.AccountUiState
import app.di.generated.DependencyProvider
import app.mapper.StorefrontClient
import app.prefs.PreferenceStore
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.account.presentation.AccountScreenViewModel
import com.dorravex.model.config.Customer
import http.RetrofitClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformApiServer
import stubs.server.PlatformState
import stubs.server.StorefrontServer
import stubs.server.StorefrontState

/**
 * Issue 7 job 7: for a logged-in customer the account screen's state carries the first name and
 * the logout row, which the stand-in's config allows (showLogout).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountscreen"])
class AccountScreenStateTest {
    @Test
    fun loggedInCustomerSeesNameAndLogout() {
        val platform = PlatformApiServer(PlatformState.load()).start(0)
        val storefront = StorefrontServer(StorefrontState.load()).start(0)
        System.setProperty(RetrofitClient.BASE_URL_PROPERTY, platform.baseUrl)
        System.setProperty(StorefrontClient.BASE_URL_PROPERTY, storefront.baseUrl)
        try {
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
        } finally {
            platform.stop()
            storefront.stop()
            System.clearProperty(RetrofitClient.BASE_URL_PROPERTY)
            System.clearProperty(StorefrontClient.BASE_URL_PROPERTY)
        }
    }
}
