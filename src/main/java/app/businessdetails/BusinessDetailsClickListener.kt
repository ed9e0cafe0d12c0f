/*
 * Handles every click on the business details screen through one listener, chosen by classId: back
 * navigation, opening the location picker activity, showing a business type dialog filled from
 * config, or validating the form and submitting. The submit path reads the fragment's binding,
 * coordinates and config, and builds a BusinessRegistration. It sends that through ShopApi on
 * RxUtils schedulers and registers the observer in the fragment's disposables(). Failures come
 * back to BusinessDetailsCallback with id 0.
 */
package app.businessdetails

import com.dorravex.android.R
import android.content.Intent
import android.view.View
import androidx.fragment.app.Q
import app.account.AccountDetailsView
import app.consumers.ConsumerWrapper
import config.VennConfig
import app.dialogs.AlertDialogBuilder
import app.login.api.BusinessRegistrationRequest
import app.login.api.ShopApi
import app.observers.CallbackObserver
import app.product.ui2.ProductActionLambda
import app.rx.RxUtils
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.android.ui.login.LocationPickerActivity
import com.dorravex.model.api.BusinessRegistration
import com.dorravex.ui.views.VennButton
import timber.log.Timber

/**
 * Click handler shared by the business details screen.
 * 0: back, 1: branch location picker, 2: business type picker, otherwise: submit.
 */
class BusinessDetailsClickListener(val fragment: BusinessDetailsFragment, val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        val businessDetailsFragment = this.fragment
        when (this.classId) {
            0 -> businessDetailsFragment.parentFragmentManager.Q()
            1 -> {
                val context = businessDetailsFragment.router.context
                // Only starts the picker; the displayed coordinates change when the fragment's
                // locationPicked subscription delivers a pair.
                context.startActivity(Intent(context, LocationPickerActivity::class.java))
            }
            2 -> {
                Timber.i("Showing business type picker")
                val contextRequireContext = businessDetailsFragment.requireContext()
                val builder = AlertDialogBuilder(contextRequireContext)
                builder.setTitle(R.string.businessDetails_businessType_title)
                val list = (businessDetailsFragment.vennConfig as VennConfig).registrationConfig().businessTypes
                // The dialog lists display names, not keys; a missing list gives an empty array
                // and so a dialog with no items.
                val strArr = list?.map { it.businessType }?.toTypedArray() ?: emptyArray()
                // The selection listener gets the same array, so a tapped index maps back to the
                // name that was shown.
                builder.setItems(strArr, BusinessTypeSelectListener(1, strArr, businessDetailsFragment))
                val alertDialogCreate = builder.create()
                alertDialogCreate.show()
            }
            else -> {
                val businessDetailsBinding = businessDetailsFragment.binding
                // Errors from an earlier attempt are cleared first, so only fields that are still
                // empty after this click show an error.
                businessDetailsBinding.businessTypeLayout.setError(null)
                businessDetailsBinding.businessNameLayout.setError(null)
                businessDetailsBinding.tradeLicenseLayout.setError(null)
                businessDetailsBinding.vatNumberLayout.setError(null)
                businessDetailsBinding.branchLocationLayout.setError(null)
                val strB = AccountDetailsView.textOf(businessDetailsBinding.businessNameEditText)
                val strB2 = AccountDetailsView.textOf(businessDetailsBinding.tradeLicenseEditText)
                val strB3 = AccountDetailsView.textOf(businessDetailsBinding.vatNumberEditText)
                val phoneNumber = (businessDetailsBinding.phoneNumberView as PhoneNumberView).getPhoneNumber()
                val textInputLayouts = listOf(
                    businessDetailsBinding.businessTypeLayout,
                    businessDetailsBinding.businessNameLayout,
                    businessDetailsBinding.tradeLicenseLayout,
                    businessDetailsBinding.vatNumberLayout,
                    businessDetailsBinding.branchLocationLayout
                )
                // Stays true only if no required field is empty; the loop never stops early, so
                // every empty field gets its error in one pass.
                var z = true
                // Every field must be filled in; empty ones get an error message.
                for (textInputLayout in textInputLayouts) {
                    val editText = textInputLayout.editText
                    // A layout with no attached edit text counts as empty.
                    val text = if (editText != null) AccountDetailsView.textOf(editText) else null
                    if (text.isNullOrEmpty()) {
                        textInputLayout.setError(businessDetailsFragment.getString(R.string.businessDetails_validation_required))
                        z = false
                    }
                }
                // The phone check is separate from the empty-field loop and runs even when a field
                // is already missing.
                val zA = (businessDetailsFragment.binding.phoneNumberView as PhoneNumberView).isValid()
                if (z && zA) {
                    (businessDetailsFragment.binding.submitButton as VennButton).setIsLoadingSafely(true)
                    // These fragment fields are non-null and hold 0.0 when the stored registration
                    // had no coordinates.
                    val d: Double? = businessDetailsFragment.branchLatitude
                    val d2: Double? = businessDetailsFragment.branchLongitude
                    val string = businessDetailsFragment.binding.businessTypeEditText.text.toString()
                    val list3 = (businessDetailsFragment.vennConfig as VennConfig).registrationConfig().businessTypes
                    // The picker shows display names; the registration stores the matching key.
                    val businessTypeConfig = list3?.firstOrNull { it.businessType == string }
                    // A display name with no matching config entry gives an empty key instead of
                    // failing.
                    val key = businessTypeConfig?.key ?: ""
                    // Argument order matters here: name, phone, latitude, longitude, type key,
                    // trade license, VAT number.
                    val businessRegistration = BusinessRegistration(strB, phoneNumber, d, d2, key, strB2, strB3)
                    val endpoint = businessDetailsFragment.vennEndpoint
                    val request = BusinessRegistrationRequest(businessRegistration)
                    val single = RxUtils.applySchedulers((endpoint.api as ShopApi).saveBusinessRegistration(request))
                    // The second handler receives the error: BusinessDetailsCallback with id 0
                    // casts it to Throwable, logs it, re-enables the button and shows the error
                    // alert.
                    val callbackObserver = CallbackObserver(
                        ConsumerWrapper(ProductActionLambda(26, businessDetailsFragment, businessRegistration), 29),
                        CallbackWrapper(BusinessDetailsCallback(businessDetailsFragment, 0), 0)
                    )
                    single.subscribe(callbackObserver)
                    // The request's observer is kept in the same disposables() collection as the
                    // screen's other subscriptions.
                    businessDetailsFragment.disposables().add(callbackObserver)
                }
            }
        }
    }
}
