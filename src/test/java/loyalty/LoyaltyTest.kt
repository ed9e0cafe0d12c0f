package loyalty

import androidx.lifecycle.ViewModelProvider
import app.lazylist.LoyaltyState
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.loyalty.LoyaltyViewModel
import com.dorravex.model.config.Customer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp

/**
 * Loyalty (the loyalty screen, `LoyaltyFragment`, is opened by nothing; its view model from MainActivity's
 * factory): the summary from the stand-in's loyalty/summary puts the customer's 720 points in the
 * second tier and is kept for the basket; the wallet pass request gives the pass's address.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["loyalty"])
class LoyaltyTest {
    @Test
    fun summaryTierAndWalletPass() {
        StartApp.withStandIns {
            val preferences = StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val activity = StartApp.launchApp(null, null) as MainActivity
            val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[LoyaltyViewModel::class.java]

            val loaded = StartApp.awaitNonNull("the loyalty summary") { viewModel.state.value as? LoyaltyState.Loaded }
            assertEquals(1, loaded.data.tierSummary?.tierIndex)
            assertEquals(loaded.data, preferences.getLoyaltySummary())

            viewModel.requestWalletPass()
            val url = StartApp.awaitNonNull("the wallet pass") { viewModel.walletPassUrl.value }
            assertTrue(url, url.endsWith("/venn-loyalty-1-720"))
        }
    }
}
