package accountdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.di.generated.AccountDetailsActions
import app.navigation.ProductActionHandler
import base.BaseFragment
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.theme.VennStyles
import config.VennConfig

/**
 * The account details screen in the Hypatia style (the container picks it by the config's style), in
 * Compose: the top bar's back arrow ([AccountDetailsContent.TopBarNavigator]) over the form
 * ([AccountDetailsContent.Screen]) of the view model's state. Its injected members: the config, the
 * locale helper of its texts and the activity's link handler.
 */
class AccountDetailsFragment2 : BaseFragment() {
    lateinit var vennConfig: VennConfig
    lateinit var localeUtil: AccountDetailsActions
    lateinit var buttonLinker: ProductActionHandler

    val viewModelDelegate: Lazy<AccountDetailsViewModel> = viewModels()

    override fun isFullScreen(): Boolean = true

    override fun screenName(): String = "account_details"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            val theme = vennConfig.theme().accountDetailsTheme[VennStyles.Hypatia]
            setContent {
                Column {
                    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
                        AccountDetailsContent.TopBarNavigator(theme, this@AccountDetailsFragment2)(this, currentComposer, 0)
                    }
                    AccountDetailsContent.Screen(this@AccountDetailsFragment2, theme)(PaddingValues(0.dp), currentComposer, 0)
                }
            }
        }
}
