package concierge

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import base.BaseFragment
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.BookingViewModel
import com.dorravex.model.theme.base.LinkConfig
import config.VennConfig
import config.VennSharedPreferences
import links.LinkHost

/**
 * The concierge screen: the config's concierge links that the customer may see, each opening
 * through the app's link handler, and the customer's appointments as [BookingViewModel] loads them.
 */
class ConciergeFragment : BaseFragment(), LinkHost {

    val viewModel: BookingViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    val vennConfig: VennConfig
        get() = viewModel.vennConfig

    val vennSharedPreferences: VennSharedPreferences
        get() = viewModel.vennSharedPreferences

    override fun getScreenName(): String = "concierge"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        currentTabBarItemId = arguments?.get("BUNDLE_TAB_BAR_ITEM_ID") as? Int
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAppointments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent { ConciergeScreen(this@ConciergeFragment) }
        }

    /**
     * The concierge links in config order. A link with a null or empty requiredTag is shown to
     * everyone; a tagged one only to a customer carrying that tag.
     */
    fun visibleLinks(): List<LinkConfig> {
        val tags = vennSharedPreferences.getCustomer()?.tags
        return vennConfig.getConfig().conciergeLinks.filter {
            it.requiredTag.isNullOrEmpty() || (tags != null && tags.contains(it.requiredTag))
        }
    }

    /** Follows [link] through the activity's link handler. */
    override fun openLink(link: LinkConfig) {
        (requireActivity() as MainActivity).buttonLinker.handleLink(link)
    }
}

@Composable
internal fun ConciergeScreen(fragment: ConciergeFragment) {
    val state by fragment.viewModel.uiState.collectAsState()
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(32.dp)) {
        for (link in fragment.visibleLinks()) {
            // A link without a title still shows, with an empty label.
            OutlinedButton(onClick = { fragment.openLink(link) }, Modifier.fillMaxWidth().padding(vertical = 12.dp)) {
                Text(link.title ?: "")
            }
        }
        if (state.appointments.isNotEmpty()) {
            Text(stringResource(R.string.concierge_appointments), Modifier.padding(top = 24.dp), fontWeight = FontWeight.Bold)
            for (appointment in state.appointments) {
                Text(
                    stringResource(
                        R.string.concierge_appointment,
                        appointment.locationName ?: "",
                        appointment.date ?: "",
                        appointment.time ?: "",
                    ),
                )
            }
        }
        if (state.isLoading) {
            CircularProgressIndicator()
        }
        state.error?.let { Text(it) }
    }
}
