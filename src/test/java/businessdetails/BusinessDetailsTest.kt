package businessdetails

import androidx.appcompat.app.AlertDialog
import app.businessdetails.BusinessDetailsFragment
import app.account.ProfileViewModel
import android.view.View
import com.dorravex.android.R
import com.dorravex.android.ui.login.LocationPickerActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.dorravex.android.startup.MainActivity
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.model.config.Customer
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import navigation.DeepLinkType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StartApp
import stubs.server.PlatformState

/**
 * Business details, opened by the business details row (ProfileClickHandler case 5)
 * of the profile that the ACCOUNT deep link shows: a missing field is refused with its message and nothing
 * is sent; a complete form, with a type from the picker and the branch the location picker gives,
 * is saved through the platform stand-in and kept on the device.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["businessdetails"])
class BusinessDetailsTest {
    @Test
    fun missingFieldIsRefusedThenFormIsSaved() {
        val state = PlatformState.load()
        StartApp.withStandIns(state) {
            val preferences = StartApp.signIn(Customer("gid://shopify/Customer/1001", "Ada", "Lovelace", "ada@example.com", "+447700900001"))
            preferences.setBusinessRegistration(
                BusinessRegistration("Analytical Engines", "+1 650-253-0000", 51.5074, -0.1278, "retail", "TL-1001", "GB123456789"),
            )
            val activity = StartApp.launchApp(DeepLinkType.ACCOUNT, null) as MainActivity
            val profile = StartApp.awaitNonNull("the profile") { activity.supportFragmentManager.findFragmentByTag("ProfileFragment") as? ProfileViewModel }
            profile.binding.businessDetails.performClick()
            val screen = StartApp.awaitNonNull("business details") {
                activity.supportFragmentManager.findFragmentByTag("business_details") as? BusinessDetailsFragment
            }
            StartApp.settle(300)
            val binding = screen.binding
            assertEquals("Retailer", binding.businessTypeEditText.text.toString())
            assertEquals("Analytical Engines", binding.businessNameEditText.text.toString())

            // A missing VAT number is marked and nothing reaches the stand-in.
            binding.vatNumberEditText.setText("")
            binding.submitButton.performClick()
            StartApp.settle(300)
            assertEquals("This field is required", binding.vatNumberLayout.error?.toString())
            assertNull(state.customerForToken("ada-access-token")!!["businessRegistration"])

            binding.vatNumberEditText.setText("GB987654321")
            binding.businessTypeEditText.performClick()
            val typePicker = ShadowDialog.getLatestDialog() as AlertDialog
            typePicker.listView.performItemClick(null, 1, 1L)
            assertEquals("Wholesaler", binding.businessTypeEditText.text.toString())
            // The branch field opens the location picker; its button takes the map centre it was
            // left on, rounded, and closes the picker.
            binding.branchLocationEditText.performClick()
            val pickerIntent = shadowOf(activity).nextStartedActivity
            val picker = Robolectric.buildActivity(LocationPickerActivity::class.java, pickerIntent).setup().get()
            StartApp.settle(300)
            picker.googleMap!!.moveCamera(CameraUpdateFactory.newLatLng(LatLng(25.20480049, 55.27079951)))
            picker.findViewById<View>(R.id.button).performClick()
            assertTrue(picker.isFinishing)
            assertEquals(55.2708, preferences.getCustomer()!!.businessRegistration!!.longitude!!, 0.0)
            StartApp.settle(300)
            assertEquals("25.204800, 55.270800", binding.branchLocationEditText.text.toString())

            binding.submitButton.performClick()
            val saved = StartApp.awaitNonNull("the save") { state.customerForToken("ada-access-token")!!["businessRegistration"]?.jsonObject }
            assertEquals("Analytical Engines", saved["businessName"]!!.jsonPrimitive.content)
            assertEquals("wholesale", saved["businessType"]!!.jsonPrimitive.content)
            assertEquals("GB987654321", saved["vatNumber"]!!.jsonPrimitive.content)
            assertEquals("TL-1001", saved["tradeLicense"]!!.jsonPrimitive.content)
            assertEquals("25.2048", saved["latitude"]!!.jsonPrimitive.content)
            assertEquals("+16502530000", saved["phoneNumber"]!!.jsonPrimitive.content)
            // Once saved, the app keeps the registration that was sent.
            StartApp.awaitNonNull("the stored registration") { preferences.getBusinessRegistration()?.takeIf { it.vatNumber == "GB987654321" } }
            assertEquals("wholesale", preferences.getBusinessRegistration()!!.businessType)
        }
    }
}
