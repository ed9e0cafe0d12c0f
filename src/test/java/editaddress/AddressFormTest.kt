/*
 * Runs the address form and the billing and shipping address view inside the app, started with a
 * signed-in customer on the account deep link. The first test reaches the form through the
 * profile's addresses row and its add button. It submits an empty form and then a filled one
 * through the UI, and then edits by setting the view model's addressId and running the save task
 * through the private save helper. Each outcome is checked against the customer's addresses held
 * in PlatformState. The second test builds BillingShippingAddressView directly and types into its
 * two forms by view tag.
 */
package editaddress

import addressform.AddressField
import addressform.AddressFieldType
import addressform.AddressFormState
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.account.ProfileViewModel
import com.dorravex.model.config.Customer
import navigation.DeepLinkType
import com.dorravex.android.R
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.addresses.multipleAddressScreen.addedoreditaddress.AddOrEditAddressViewModel
import com.dorravex.android.ui.account.addresses.singleAddressScreen.BillingShippingAddressView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState

/** An address is added through the form that the profile's address list opens (an empty form is refused), then edited, on the platform stand-in; the billing and shipping address view. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["editaddress"])
class AddressFormTest {
    /**
     * The return inside the withStandIns lambda is a non-local return, which Kotlin allows only
     * when that function is inline; it hands the test body's value back to the caller.
     */
    private fun <T> withApp(block: (MainActivity, PlatformState) -> T): T {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com"))
            return block(StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity, state)
        }
    }

    /** Saves the form as the form's submit does: loading, then the save task on the IO dispatcher. */
    private fun save(model: AddOrEditAddressViewModel, inputs: Map<AddressFieldType, String>, setAsDefault: Boolean): AddressFormState {
        // Every AddressFieldType gets a field, with an empty string wherever the map has no input.
        // An empty addressId becomes null, while a set one carries the id of the address to
        // update, as the edit below relies on.
        val form = AddressFormState(true, AddressFieldType.entries.map { AddressField(it, inputs[it] ?: "") }, false, model.addressId.ifEmpty { null }, null)
        // The state is set to loading first, so the wait below cannot end before the task has
        // replaced it.
        model.mutableUiState.value = form
        // The task is launched in the view model's own scope, so the helper must poll for the
        // outcome instead of taking it from this call.
        model.viewModelScope.launch(Dispatchers.IO) { SaveAddressTask(form, setAsDefault, model, null).invoke(this) }
        // Returns the first state that is no longer loading; awaitNonNull keeps polling while
        // takeIf yields null.
        return StartApp.awaitNonNull("the save") { model.uiState.value.takeIf { !it.isLoading } }
    }

    @Test
    fun addressIsAddedThroughTheFormThenEdited() = withApp { activity, state ->
        fun platformAddresses() = state.customerForToken("ada-access-token")!!["addresses"]!!.jsonArray.map { it as JsonObject }
        // The profile's addresses row, then the list's add button.
        StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }.binding.addresses.performClick()
        StartApp.awaitNonNull("the add button") { StartApp.screenTexts(activity).takeIf { "Add a new address" in it } }
        StartApp.tapLast(activity, "Add a new address")
        val fragment = StartApp.awaitNonNull("the address form") {
            activity.supportFragmentManager.findFragmentByTag("AddOrEditAddressFragment") as? AddOrEditAddressFragment
        }
        val model = fragment.viewModel()
        StartApp.awaitNonNull("the form's fields") { StartApp.screenTexts(activity).takeIf { "Save" in it } }

        // Save on the empty form marks its fields and sends nothing.
        assertTrue(StartApp.click(activity.window.decorView, "Save"))
        // Gives the validation time to redraw before the texts are read.
        StartApp.settle(300)
        assertTrue("Field is not Correct" in StartApp.screenTexts(activity))
        // The count stays at the one address PlatformState already held, so nothing was sent.
        assertEquals(1, platformAddresses().size)

        val inputs = mapOf(
            AddressFieldType.Name to "Ada King", AddressFieldType.PhoneNumber to "+441273000000", AddressFieldType.Line1 to "1 Kings Road",
            AddressFieldType.Line2 to "Flat 2", AddressFieldType.City to "Brighton", AddressFieldType.Postcode to "BN1 1AA",
            AddressFieldType.Province to "East Sussex", AddressFieldType.Country to "United Kingdom",
        )
        // Fills the form through the view model, with one update call for each entry in inputs.
        inputs.forEach { (type, text) -> model.updateAddressField(text, type) }
        // Checking default here is what the isDefault assertion below relies on.
        fragment.defaultAddressChecked.value = true
        StartApp.settle(300)
        assertTrue(StartApp.click(activity.window.decorView, "Save"))
        // Waits both for a second stored address and for the form to leave its loading state, so
        // the error check next reads the final state.
        StartApp.awaitNonNull("the save") { platformAddresses().takeIf { it.size == 2 && !model.uiState.value.isLoading } }
        assertNull(model.uiState.value.errorMessage)
        val added = platformAddresses().last()
        // lastName is taken from the last word of the Name input.
        assertEquals("King", added["lastName"]!!.jsonPrimitive.content)
        // The older address loses its default flag as the new one gains it: false, then true.
        assertEquals(listOf(false, true), platformAddresses().map { it["isDefault"]!!.jsonPrimitive.boolean })
        // The locally stored customer is updated too, so the new city appears in preferences as
        // well as in PlatformState.
        assertEquals("Brighton", model.vennSharedPreferences.getCustomer()!!.addresses.last().city)

        // Setting an existing id turns the next save from adding an address into updating that
        // one.
        model.addressId = added["id"]!!.jsonPrimitive.content
        // Only City differs, now Hove. Passing setAsDefault as false must not clear the default
        // the address already has, as checked below.
        assertNull(save(model, inputs + (AddressFieldType.City to "Hove"), setAsDefault = false).errorMessage)
        // Still two addresses, so the edit replaced the entry instead of adding one.
        assertEquals(2, platformAddresses().size)
        assertEquals("Hove", platformAddresses().last()["city"]!!.jsonPrimitive.content)
        assertEquals(true, platformAddresses().last()["isDefault"]!!.jsonPrimitive.boolean)

        // An id that PlatformState does not hold makes the update fail, so the resulting state
        // carries an error message.
        model.addressId = "gid://shopify/MailingAddress/404"
        assertNotNull(save(model, inputs, setAsDefault = false).errorMessage)
    }

    @Test
    fun shippingIsTheBillingAddressUntilSwitchedOff() = withApp { activity, _ ->
        val view = BillingShippingAddressView(activity, null)
        // Each form is found by its id and each of its fields by view tag, such as city.
        fun type(formId: Int, key: String, text: String) = view.findViewById<View>(formId).findViewWithTag<EditText>(key).setText(text)
        type(R.id.billing_address, "addressLine1", "12 St James's Square")
        type(R.id.billing_address, "city", "London")
        val shippingForm = view.findViewById<View>(R.id.shipping_address)
        // With the switch in its initial state, the shipping form is hidden.
        assertEquals(View.GONE, shippingForm.visibility)
        // While the form is hidden, shippingAddress reads back the billing input.
        assertEquals(view.billingAddress, view.shippingAddress)
        assertEquals("London", view.shippingAddress.city)

        // Switching off shows the shipping form, and from then on shippingAddress comes from that
        // form.
        view.findViewById<android.widget.Switch>(R.id.shipping_switch).isChecked = false
        assertEquals(View.VISIBLE, shippingForm.visibility)
        type(R.id.shipping_address, "city", "Hove")
        assertEquals("Hove", view.shippingAddress.city)
        // Billing keeps London, so the two forms no longer share input.
        assertEquals("London", view.billingAddress.city)
    }
}
