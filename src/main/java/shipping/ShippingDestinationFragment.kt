/*
 * Shows the stored shipping destination as tappable text that opens a dropdown of countries. The
 * shown choice lives in a Compose state field that is seeded from preferences when the view is
 * built. onShippingDestinationSelected writes both that preference and the state field, so the
 * text recomposes with the new choice.
 */
package shipping

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import app.di.generated.AppComponent
import app.prefs.PreferenceStore
import app.ui.compose3.ComposeLambda
import base.BaseFragment
import com.dorravex.android.application.MainApplication
import config.VennSharedPreferences
import java.util.Locale
import prefutils.putStringPref

/**
 * The shipping destination picker: the chosen destination, and a menu of the countries the store
 * ships to (the stored "shippingDestinations", ComposeLambda role 15) to choose another from.
 */
class ShippingDestinationFragment : BaseFragment() {
    /** The app's preferences, as the application component holds them. */
    val vennSharedPreferences: VennSharedPreferences by lazy {
        ((requireContext().applicationContext as MainApplication).component() as AppComponent).settingsStore.get()
            as VennSharedPreferences
    }

    /**
     * Null until a destination is stored; while it is null, the text shows a prompt instead.
     */
    private val destination = mutableStateOf<String?>(null)

    override fun getScreenName(): String = "shippingDestination"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            // Re-read on each view creation, so a choice stored earlier shows again after the view
            // is rebuilt.
            destination.value = (vennSharedPreferences as PreferenceStore).preferences.getString(KEY_DESTINATION, null)
            setContent {
                // Remembered so the menu's open flag survives recomposition; it starts closed
                // whenever the content is set.
                val expanded = remember { mutableStateOf(false) }
                Column(Modifier.padding(16.dp)) {
                    Text(destination.value ?: "Choose your shipping destination", Modifier.clickable { expanded.value = true })
                    // Dismissing the menu only closes it; the destination stays as it was.
                    DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
                        // The menu's items come from ComposeLambda role 15, which is given this
                        // fragment, the expanded flag and the device locale.
                        ComposeLambda(this@ShippingDestinationFragment, expanded, Locale.getDefault(), 15)
                            .invoke(this, currentComposer, 0)
                    }
                }
            }
        }

    /** Stores [country] (its display name) as the chosen shipping destination and shows it. */
    fun onShippingDestinationSelected(country: String) {
        (vennSharedPreferences as PreferenceStore).preferences.putStringPref(KEY_DESTINATION, country)
        // Setting the state after the write updates the shown text at once, without reading
        // preferences again.
        destination.value = country
    }

    companion object {
        /**
         * The same key is read in onCreateView and written on selection.
         */
        const val KEY_DESTINATION = "shippingDestination"
    }
}
