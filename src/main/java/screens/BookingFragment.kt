package screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.lazylist.ComposeLambda
import app.support.StringResources
import base.BaseFragment
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.BookingViewModel
import kotlin.jvm.internal.Lambda
import labels.invokeComposable
import theme.VennTheme

/**
 * The booking screen: its navigation bar (ComposeLambda role 26) over the customer's appointments
 * as [BookingViewModel] loads them (location, date and time each).
 */
class BookingFragment : BaseFragment() {

    val viewModel: BookingViewModel by viewModels()

    /** The view models come from the activity's factory, the app's. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory

    /** The activity's link handler: the bar's options follow their links through it. */
    val buttonLinker: app.navigation.ProductActionHandler
        get() = (requireActivity() as MainActivity).buttonLinker

    override fun getScreenName(): String = "booking"

    /** The store's config (the stores whose links each appointment lists). */
    val vennConfig: config.VennConfig
        get() = viewModel.vennConfig

    /** Follows a store's [link] through the activity's link handler. */
    fun openLink(link: com.dorravex.model.theme.base.LinkConfig) = buttonLinker.handleLink(link)

    /** Opens the store locator, where a new appointment is booked at a store. */
    fun bookNewAppointment() = (requireActivity() as MainActivity).router.openScreen("storeLocator")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadAppointments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                val state = viewModel.uiState.collectAsState().value
                VennTheme.wrap(viewModel.vennConfig, StringResources, false, { composer, _ ->
                    invokeComposable(composer) {
                        Column {
                            ComposeLambda(26, null, this@BookingFragment).invoke(currentComposer, 0)
                            for (appointment in state.appointments) {
                                Text(
                                    listOfNotNull(appointment.locationName, appointment.date, appointment.time).joinToString(" · "),
                                    Modifier.padding(16.dp),
                                )
                            }
                            if (state.isLoading) CircularProgressIndicator(Modifier.padding(16.dp))
                            state.error?.let { Text(it, Modifier.padding(16.dp)) }
                        }
                    }
                }, currentComposer, 0, 0)
            }
        }
}

/**
 * The leading slot of the booking screens' bars: role 0 (booking) and role 1 (appointment) leave
 * the screen as the system back does.
 */
class BookingContent(private val fragment: BookingFragment, private val role: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        check(role == 0 || role == 1) { "No booking slot role $role" }
        invokeComposable(composer) {
            Text("‹", Modifier.clickable { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() }.padding(8.dp))
        }
    }
}

/** The booking screens' bar actions: none of their own (the bars show their theme's options). */
object BookingSlots {
    val bookingActions: Any? = null
    val appointmentActions: Any? = null
}
