/*
 * Opens the account deep link for a signed-in customer with two addresses, goes from the profile
 * to the address list, and checks that making an address the default and deleting another both
 * reach the view model, the platform state and the stored customer alike. It adds a second address
 * to the platform state and signs in with the list that results. Each step waits on state, except
 * short settles before taps on newly shown buttons and dialogs.
 */
package accountaddresses

import app.account.ProfileViewModel
import com.dorravex.android.startup.MainActivity
import navigation.DeepLinkType
import com.dorravex.model.config.Customer
import com.dorravex.model.theme.account.Address
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.PlatformState

/** The signed-in customer's address list, opened by the addresses row of the profile (the ACCOUNT deep link); one address is made the default and another deleted by their buttons, on the platform stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountaddresses"])
class AddressListTest {
    @Test
    fun defaultIsSetThenAnAddressDeleted() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            val customerId = "gid://shopify/Customer/1001"
            val work = Address("gid://shopify/MailingAddress/2002", "Ada", "Lovelace", "1 Kings Road", null, "Brighton", null, "BN1 1AA", "United Kingdom", false)
            // The new address is added after the existing ones, so the first decoded address is
            // the existing default and the last is the new one. The sign-in gets this same list,
            // so the app and the platform start with the same addresses.
            val addresses = state.changeAddresses(customerId) { it + Json.encodeToJsonElement(work).jsonObject }!!["addresses"]!!.jsonArray
                .map { Json.decodeFromJsonElement(Address.serializer(), it) }
            val home = addresses.first()
            val preferences = StartApp.signIn(Customer(customerId, "Ada", "Lovelace", "ada@example.com", addresses = addresses))
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }.binding.addresses.performClick()
            val fragment = StartApp.awaitNonNull("the address list") {
                activity.supportFragmentManager.findFragmentByTag("AccountAddressFragment") as? AccountAddressFragment
            }
            val viewModel = fragment.viewModel
            // Waits until the list shows both the default section and the saved section, before
            // any button is looked up by its text.
            StartApp.awaitNonNull("the addresses shown") { StartApp.screenTexts(activity).takeIf { "1 Kings Road" in it && "Default address" in it && "Saved addresses" in it } }
            fun platformAddresses() = state.customerForToken("ada-access-token")!!["addresses"]!!.jsonArray.map { it as JsonObject }

            // The only address that isn't the default shows the button.
            assertTrue(StartApp.click(activity.window.decorView, "Set as default"))
            StartApp.awaitNonNull("the new default") { viewModel.state.value.customer?.takeIf { c -> c.addresses.any { it.id == work.id && it.isDefault == true } } }
            // The platform keeps the address order: the first address loses its default flag and
            // the added one gains it, giving [false, true].
            assertEquals(listOf(false, true), platformAddresses().map { it["isDefault"]!!.jsonPrimitive.boolean })
            assertEquals(listOf(false, true), preferences.getCustomer()!!.addresses.map { it.isDefault })

            // The first row's delete asks first; OK deletes.
            StartApp.settle(300)
            // The first "Delete" text found is the first row's, which is no longer the default
            // after the step above.
            assertTrue(StartApp.click(activity.window.decorView, "Delete"))
            StartApp.settle(300)
            assertTrue(StartApp.click(ShadowDialog.getLatestDialog().window!!.decorView, "OK"))
            // Waiting for one remaining address ends once the view model no longer holds the
            // deleted one.
            val customer = StartApp.awaitNonNull("the delete") { viewModel.state.value.customer?.takeIf { it.addresses.size == 1 } }
            // The same remaining id is then checked in the view model, the platform state and the
            // saved preferences, so all three must agree.
            assertEquals(listOf(work.id), customer.addresses.map { it.id })
            assertEquals(listOf(work.id), platformAddresses().map { it["id"]!!.jsonPrimitive.content })
            assertEquals(listOf(work.id), preferences.getCustomer()!!.addresses.map { it.id })
        }
    }
}
