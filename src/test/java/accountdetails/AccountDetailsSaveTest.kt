package accountdetails

import accountdetails2.PhoneNumberCheck
import app.account.ProfileViewModel
import navigation.DeepLinkType
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.model.config.Customer
import details.AccountDetailsField
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState
import java.io.File

/**
 * The signed-in customer's details (the profile's row, the form of the configured Hypatia style)
 * are edited and saved through the platform stand-in; an empty name, a malformed email or phone number
 * is refused and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountdetails"])
class AccountDetailsSaveTest {
    @Test
    fun detailsAreCheckedThenSaved() {
        // The config gives the account details screen the Hypatia style: the container picks its Compose form.
        val root = Json.parseToJsonElement(File(PlatformState.DEFAULT_STATE_FILE).readText()).jsonObject
        val info = root.getValue("info").jsonObject
        val styles = JsonObject(info.getValue("screenConfigurations").jsonObject + ("AccountDetails" to JsonPrimitive("Hypatia")))
        val state = PlatformState.parse(JsonObject(root + ("info" to JsonObject(info + ("screenConfigurations" to styles)))).toString())
        StartApp.withStandIns(state) {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
            profile.binding.accountDetails.performClick()
            assertEquals("accountDetails", activity.router.lastRoute?.name)
            val form = StartApp.awaitNonNull("the Hypatia form") {
                (activity.supportFragmentManager.findFragmentByTag("accountDetails") as? AccountDetailsContainerFragment)
                    ?.childFragmentManager?.findFragmentByTag("AccountDetails") as? AccountDetailsFragment2
            }
            val viewModel = form.viewModelDelegate.value
            val phone = PhoneNumberView(activity)
            phone.setupPhoneNumber("+1 650-253-0000")

            // An empty first name and a malformed email are marked; nothing reaches the stand-in.
            viewModel.onFieldChanged(AccountDetailsField.FIRST_NAME, " ")
            viewModel.onFieldChanged(AccountDetailsField.EMAIL, "ada@")
            PhoneNumberCheck(phone, viewModel, 0).invoke()
            assertEquals(setOf(AccountDetailsField.FIRST_NAME, AccountDetailsField.EMAIL), viewModel.uiState.value.invalidFields)
            // A malformed phone number shows its message and is not saved either.
            viewModel.onFieldChanged(AccountDetailsField.FIRST_NAME, "augusta")
            viewModel.onFieldChanged(AccountDetailsField.EMAIL, "augusta@example.com")
            phone.setupPhoneNumber("12ab")
            PhoneNumberCheck(phone, viewModel, 0).invoke()
            assertNotNull(phone.binding.inputLayout.error)
            assertEquals("Ada", state.customerForToken("ada-access-token")!!["firstName"]!!.jsonPrimitive.content)

            phone.setupPhoneNumber("+1 650-253-0001")
            viewModel.onFieldChanged(AccountDetailsField.PHONE_NUMBER, phone.phoneNumber)
            PhoneNumberCheck(phone, viewModel, 0).invoke()
            val saved = StartApp.awaitNonNull("the save") { viewModel.uiState.value.takeIf { it.saved || it.errorMessage != null } }
            assertEquals(null, saved.errorMessage)
            val customer = state.customerForToken("ada-access-token")!!
            assertEquals("Augusta", customer["firstName"]!!.jsonPrimitive.content)
            assertEquals("augusta@example.com", customer["email"]!!.jsonPrimitive.content)
            assertEquals("+16502530001", customer["phoneNumber"]!!.jsonPrimitive.content)
            assertEquals("Augusta", saved.customer?.firstName)
        }
    }

    /**
     * From the start: the profile's account details row opens the container, which picks the native
     * form (no style configured); an emptied name is refused with its message and nothing is sent,
     * then the edited name is saved through the stand-in.
     */
    @Test
    fun formFromProfileRefusesEmptyNameThenSaves() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+16502530000"))
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
            profile.binding.accountDetails.performClick()
            val form = StartApp.awaitNonNull("the form") {
                (activity.supportFragmentManager.findFragmentByTag("accountDetails") as? AccountDetailsContainerFragment)
                    ?.childFragmentManager?.findFragmentByTag("AccountDetails") as? AccountDetailsFragment
            }
            StartApp.awaitNonNull("the form's view") { form.view }
            assertEquals("Ada", form.binding.firstNameEditText.text.toString())

            form.binding.phoneNumberView.setupPhoneNumber("+1 650-253-0001")
            form.binding.firstNameEditText.setText("")
            form.binding.saveButton.performClick()
            assertNotNull(form.binding.firstNameInputLayout.error)
            StartApp.settle(500)
            assertEquals("Ada", state.customerForToken("ada-access-token")!!["firstName"]!!.jsonPrimitive.content)

            form.binding.firstNameEditText.setText("Augusta")
            form.binding.saveButton.performClick()
            StartApp.awaitNonNull("the save") { state.customerForToken("ada-access-token")!!["firstName"]!!.jsonPrimitive.content.takeIf { it == "Augusta" } }
        }
    }
}
