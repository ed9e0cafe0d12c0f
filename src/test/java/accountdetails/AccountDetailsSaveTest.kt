package accountdetails

import accountdetails2.PhoneNumberCheck
import androidx.lifecycle.ViewModelProvider
import app.account.ProfileViewModel
import navigation.DeepLinkType
import com.dorravex.android.startup.MainActivity
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.account.accountdetails.presentation.AccountDetailsViewModel
import com.dorravex.model.config.Customer
import details.AccountDetailsField
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import start.StartApp
import stubs.server.PlatformState

/**
 * Job 3: the signed-in customer's details are edited and saved through the platform stand-in; an
 * empty name, a malformed email or phone number is refused and nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["accountdetails"])
class AccountDetailsSaveTest {
    @Test
    fun detailsAreCheckedThenSaved() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            val activity = StartApp.launchApp(null, null) as MainActivity
            activity.router.openAccountDetails()
            assertEquals("accountDetails", activity.router.lastRoute?.name)
            val viewModel = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[AccountDetailsViewModel::class.java]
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
