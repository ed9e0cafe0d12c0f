package storelocator

import androidx.lifecycle.ViewModelProvider
import app.actions.SwitchLambda
import com.dorravex.android.startup.MainActivity
import concierge.ConciergeFragment
import com.dorravex.android.ui.account.storelocator.StoreLocatorViewModel
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import start.StartApp

/**
 * The store locator lists the stand-in's stores, a store's directions open the web map, and a search filters them; the booking view
 * model lists the appointments on the concierge screen (its deep link) and books a new one, which the reloaded list then shows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["storelocator"])
class StoreLocatorAppointmentsTest {
    @Test
    fun storesAndAppointmentsComeFromThePlatformAndANewOneIsBooked() {
        StartApp.withStandIns {
            // The concierge deep link's screen lists the appointments.
            val activity = StartApp.launchApp(DeepLinkType.CONCIERGE, null) as MainActivity
            val models = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)

            val locator = models[StoreLocatorViewModel::class.java]
            val loaded = StartApp.awaitNonNull("the stores") { locator.uiState.value.takeIf { !it.isLoading } }
            assertEquals(listOf("Venn Soho", "Venn Leeds", "Venn Pop-up"), loaded.stores.map { it.name })
            assertEquals(51.5136, loaded.stores.first().location!!.latitude, 1e-9)
            // A store's directions (its card's button): the web map, since no maps app is installed here.
            SwitchLambda(16, loaded.stores.first(), activity.router).invoke()
            val directions = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            assertEquals("https://www.google.com/maps/search/?api=1&query=51.5136,${loaded.stores.first().location!!.longitude}", directions.dataString)
            locator.search("leeds")
            assertEquals(listOf("Venn Leeds"), locator.uiState.value.stores.map { it.name })

            val booking = activity.supportFragmentManager.fragments.filterIsInstance<ConciergeFragment>().single().viewModel
            StartApp.awaitNonNull("the appointments") { StartApp.screenTexts(activity).firstOrNull { it.startsWith("Venn Soho, ") } }
            booking.bookAppointment("store-leeds", "2026-07-03", "15:00")
            val booked = StartApp.awaitNonNull("the booking") { booking.uiState.value.takeIf { it.booked != null && !it.isLoading && it.appointments.size == 2 } }
            assertEquals(listOf("Venn Soho" to "11:00", "Venn Leeds" to "15:00"), booked.appointments.map { it.locationName to it.time })
            StartApp.awaitNonNull("the new appointment shown") { StartApp.screenTexts(activity).takeIf { "Venn Leeds, 2026-07-03 at 15:00" in it } }
        }
    }
}
