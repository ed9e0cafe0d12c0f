/*
 * Hosts the address list screen. onCreateView returns a ComposeView whose content is built from a
 * ComposeLambda bound to this fragment. onResume copies the customer stored in
 * vennSharedPreferences into the view model's state, so the screen picks up the stored customer
 * each time it resumes.
 */
package accountaddresses

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.navigation.Router
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.AccountAddressV2ViewModel
import composeui.ComposeLambda
import s0.setContent
import kotlinx.coroutines.flow.update
import screen.ScreenState
import app.navigation.ProductActionHandler
import config.VennConfig
import config.VennSharedPreferences

class AccountAddressFragment : BaseFragment() {
    /**
     * These lateinit fields must be assigned before onResume or a click callback reads them;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vennConfig: VennConfig
    lateinit var configProvider: ProductActionHandler
    lateinit var router: Router
    lateinit var vennSharedPreferences: VennSharedPreferences
    lateinit var networkClient: ScreenState
    val viewModel: AccountAddressV2ViewModel by viewModels()

    override val shouldShowToolbar: Boolean get() {
        return true
    }

    override fun getScreenName(): String {
        return "account_address"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        val content = ComposeLambda(this, 15)
        composeView.setContent(s0.a_2(1412859462, content, true))
        return composeView
    }

    override fun onResume() {
        super.onResume()
        val viewModel = this.viewModel
        val customer = vennSharedPreferences.getCustomer()
        // update retries the copy if the state changed concurrently, so only the customer field is
        // replaced and the other fields keep their values.
        viewModel.mutableState.update { it.copy(customer = customer) }
    }
}
