/*
 * Hosts the forgot-password screen as a Compose view inside a fragment that has injected config,
 * navigation, action handling and string resources. onCreateView returns a ComposeView that runs
 * the host lambda with arity 0, which wraps the content in the scaffold.
 */
package forgotpassword

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.dorravex.android.ui.login.forgotPassword.ForgotPasswordViewModel
import app.navigation.ProductActionHandler
import config.VennConfig
import javax.inject.Inject
import navigation.Navigator
import app.support.StringResources

class ForgotPasswordFragment : BaseFragment() {

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var buttonLinker: ProductActionHandler

    @Inject
    lateinit var resourceProvider: StringResources

    /**
     * Scoped to the activity, so other fragments of the same activity that request this view model
     * type get the same instance and its events.
     */
    val viewModel: ForgotPasswordViewModel by viewModels(
        ownerProducer = { requireActivity() }
    )
    override val shouldShowToolbar: Boolean
        get() = false

    /**
     * Fixed title text; the toolbar is hidden regardless.
     */
    override val title: String
        get() = "forgot password"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ForgotPasswordHostLambda(
                    arity = 0,
                    hostRef = this@ForgotPasswordFragment,
                ).invoke()
            }
        }
    }
}
