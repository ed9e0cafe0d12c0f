package accountdetails

import accountdetailsview.AccountDetailsView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import app.di.generated.AccountDetailsActions
import base.BaseFragment
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.VennStyles
import config.VennConfig

/**
 * The account details screen in the Euler style (the container picks it by the config's style), in
 * Compose: the form ([AccountDetailsView]) of the view model's state. Its injected members: the
 * config and the locale helper of its texts.
 */
class AccountDetailsFragmentAlt : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var localeUtil: AccountDetailsActions

    val viewModelLazy: Lazy<AccountDetailsViewModel> = viewModels()

    override fun isFullScreen(): Boolean = true

    override fun screenName(): String = "account_details"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val theme = vennConfig.theme().accountDetailsTheme[VennStyles.Euler]
            setContent {
                val state by viewModelLazy.value.uiState.collectAsState()
                AccountDetailsView(viewModelLazy.value, localeUtil, state, theme, currentComposer, 0)
            }
        }
}
