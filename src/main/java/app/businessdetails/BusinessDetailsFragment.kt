/*
 * Builds and runs the form for editing a stored business registration. onCreateView inflates the
 * layout and binds each required view, failing on the first missing ID. onViewCreated then loads
 * the registration from preferences, fills the fields, attaches the shared click listener by id
 * and subscribes to picked locations. The branch latitude and longitude are kept as fields, not
 * parsed from text, so the location callback, the submit listener and showCoordinates all share
 * them. showCoordinates must run after every change so the field matches them.
 */
package app.businessdetails

import com.dorravex.android.R
import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Q
import colors.ColorUtils
import config.VennConfig
import config.VennSharedPreferences
import app.databinding.BusinessDetailsBinding
import config.VennConfig as ConfigProvider
import app.functions.EmptyConsumer
import app.layout.LayoutUtils
import app.login.api.AccountApiClient
import app.navigation.Router
import app.observers.CallbackObserver
import app.prefs.PreferenceStore
import app.rx.RxUtils
import app.support.AppHelpers
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.dorravex.android.ui.account.PhoneNumberView
import com.dorravex.ui.views.VennButton
import java.util.Locale
import timber.log.Timber

class BusinessDetailsFragment : BaseFragment() {
    lateinit var binding: BusinessDetailsBinding
    /**
     * Written by onViewCreated from the stored registration and by BusinessDetailsCallback when a
     * location is picked; read at submit. It is 0.0 when the stored registration has no value.
     */
    var branchLatitude: Double = 0.0
    var branchLongitude: Double = 0.0
    lateinit var vennConfig: VennConfig
    /**
     * The submit listener casts its api to ShopApi to send the registration.
     */
    lateinit var vennEndpoint: AccountApiClient
    /**
     * Only its locationPicked stream is used, subscribed in onViewCreated.
     */
    lateinit var locationPickedService: ApplicationModule
    /**
     * Only its context is used, to start the location picker activity.
     */
    lateinit var router: Router
    /**
     * Source of the registration that fills the form; without one the screen does not set itself
     * up.
     */
    lateinit var vennSharedPreferences: VennSharedPreferences

    override fun shouldShowBack(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "business_details"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates through a new LayoutInflater built from the fragment's context, not the given
        // inflater, and does not attach to the container.
        val viewInflate = LayoutInflater.from(context).inflate(R.layout.business_details, container, false)
        // i always holds the ID of the view about to be looked up, so the exception after the
        // nested checks names the first view that was missing.
        var i = R.id.business_app_bar_layout
        val appBarLayout = AppHelpers.findViewByIdRecursive(R.id.business_app_bar_layout, viewInflate) as AppBarLayout?
        if (appBarLayout != null) {
            i = R.id.business_branch_location_edit_text
            val textInputEditText = AppHelpers.findViewByIdRecursive(R.id.business_branch_location_edit_text, viewInflate) as TextInputEditText?
            if (textInputEditText != null) {
                i = R.id.business_branch_location_layout
                val textInputLayout = AppHelpers.findViewByIdRecursive(R.id.business_branch_location_layout, viewInflate) as TextInputLayout?
                if (textInputLayout != null) {
                    i = R.id.business_name_edit_text
                    val textInputEditText2 = AppHelpers.findViewByIdRecursive(R.id.business_name_edit_text, viewInflate) as TextInputEditText?
                    if (textInputEditText2 != null) {
                        i = R.id.business_name_layout
                        val textInputLayout2 = AppHelpers.findViewByIdRecursive(R.id.business_name_layout, viewInflate) as TextInputLayout?
                        if (textInputLayout2 != null) {
                            i = R.id.business_type_edit_text
                            val textInputEditText3 = AppHelpers.findViewByIdRecursive(R.id.business_type_edit_text, viewInflate) as TextInputEditText?
                            if (textInputEditText3 != null) {
                                i = R.id.business_type_layout
                                val textInputLayout3 = AppHelpers.findViewByIdRecursive(R.id.business_type_layout, viewInflate) as TextInputLayout?
                                if (textInputLayout3 != null) {
                                    i = R.id.business_form
                                    // The form and the title are checked for presence but are not
                                    // kept in the binding.
                                    if ((AppHelpers.findViewByIdRecursive(R.id.business_form, viewInflate) as LinearLayout?) != null) {
                                        i = R.id.business_phone_number_view
                                        val phoneNumberView = AppHelpers.findViewByIdRecursive(R.id.business_phone_number_view, viewInflate) as PhoneNumberView?
                                        if (phoneNumberView != null) {
                                            i = R.id.business_submit_button
                                            val vennButton = AppHelpers.findViewByIdRecursive(R.id.business_submit_button, viewInflate) as VennButton?
                                            if (vennButton != null) {
                                                i = R.id.business_scroll_view
                                                val scrollView = AppHelpers.findViewByIdRecursive(R.id.business_scroll_view, viewInflate) as ScrollView?
                                                if (scrollView != null) {
                                                    i = R.id.business_title
                                                    if ((AppHelpers.findViewByIdRecursive(R.id.business_title, viewInflate) as TextView?) != null) {
                                                        i = R.id.business_toolbar
                                                        val toolbar = AppHelpers.findViewByIdRecursive(R.id.business_toolbar, viewInflate) as Toolbar?
                                                        if (toolbar != null) {
                                                            i = R.id.business_trade_license_edit_text
                                                            val textInputEditText4 = AppHelpers.findViewByIdRecursive(R.id.business_trade_license_edit_text, viewInflate) as TextInputEditText?
                                                            if (textInputEditText4 != null) {
                                                                i = R.id.business_trade_license_layout
                                                                val textInputLayout4 = AppHelpers.findViewByIdRecursive(R.id.business_trade_license_layout, viewInflate) as TextInputLayout?
                                                                if (textInputLayout4 != null) {
                                                                    i = R.id.business_vat_number_edit_text
                                                                    val textInputEditText5 = AppHelpers.findViewByIdRecursive(R.id.business_vat_number_edit_text, viewInflate) as TextInputEditText?
                                                                    if (textInputEditText5 != null) {
                                                                        i = R.id.business_vat_number_layout
                                                                        val textInputLayout5 = AppHelpers.findViewByIdRecursive(R.id.business_vat_number_layout, viewInflate) as TextInputLayout?
                                                                        if (textInputLayout5 != null) {
                                                                            // The binding is set only when every lookup
                                                                            // succeeded; the root must be a ConstraintLayout or
                                                                            // the cast throws.
                                                                            this.binding = BusinessDetailsBinding(viewInflate as ConstraintLayout, appBarLayout, textInputEditText, textInputLayout, textInputEditText2, textInputLayout2, textInputEditText3, textInputLayout3, phoneNumberView, vennButton, scrollView, toolbar, textInputEditText4, textInputLayout4, textInputEditText5, textInputLayout5)
                                                                            return viewInflate
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns i into its resource name
        // for the message.
        throw NullPointerException("Missing required view with ID: " + viewInflate.resources.getResourceName(i))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Everything below uses binding, so onCreateView must have succeeded first.
        val businessRegistration = (this.vennSharedPreferences as PreferenceStore).getBusinessRegistration()
        // Without a stored registration the form cannot be filled: the error is logged, Q() is
        // called on the parent fragment manager, and no listeners or subscriptions are set up.
        if (businessRegistration == null) {
            Timber.e(RuntimeException("business is null"))
            parentFragmentManager.Q()
            return
        }
        val appBarLayout = this.binding.appBarLayout as AppBarLayout
        val scrollView = this.binding.scrollView as ScrollView
        LayoutUtils.liftOnScroll(appBarLayout, scrollView)
        (this.binding.toolbar as Toolbar).setNavigationIcon(R.drawable.ic_address_back)
        (this.binding.toolbar as Toolbar).setNavigationOnClickListener(BusinessDetailsClickListener(this, 0))
        // Clearing the key listener stops typing in the field; a tap opens the location picker
        // instead.
        this.binding.branchLocationEditText.keyListener = null
        this.binding.branchLocationEditText.setOnClickListener(BusinessDetailsClickListener(this, 1))
        // The business type field works the same way, and a tap shows the configured type names.
        this.binding.businessTypeEditText.keyListener = null
        this.binding.businessTypeEditText.setOnClickListener(BusinessDetailsClickListener(this, 2))
        val businessType = businessRegistration.businessType
        val list = (this.vennConfig as ConfigProvider).registrationConfig().businessTypes
        // The registration stores the key; the field shows the matching display name.
        val businessTypeConfig = list?.firstOrNull { it.key == businessType }
        // An unknown key, or no configured types, leaves the field empty, and the submit check
        // then reports it as required.
        this.binding.businessTypeEditText.setText(businessTypeConfig?.businessType ?: "")
        this.binding.businessNameEditText.setText(businessRegistration.businessName)
        this.binding.tradeLicenseEditText.setText(businessRegistration.tradeLicense)
        this.binding.vatNumberEditText.setText(businessRegistration.vatNumber)
        (this.binding.phoneNumberView as PhoneNumberView).setupPhoneNumber(businessRegistration.businessPhoneNumber)
        val branchLocationLatitude = businessRegistration.branchLocationLatitude
        // A missing stored coordinate becomes 0.0. Because showCoordinates always writes text, the
        // branch location field never fails the required check.
        this.branchLatitude = branchLocationLatitude ?: 0.0
        val branchLocationLongitude = businessRegistration.branchLocationLongitude
        this.branchLongitude = branchLocationLongitude ?: 0.0
        showCoordinates()
        // Each picked location arrives as a pair and goes to BusinessDetailsCallback id 1, which
        // overwrites both fields and refreshes the text. EmptyConsumer(1) fills the second handler
        // slot, the slot the submit listener uses for errors.
        val locationPicked = RxUtils.applySchedulers(this.locationPickedService.locationPicked)
        val callbackObserver = CallbackObserver(CallbackWrapper(BusinessDetailsCallback(this, 1), 1), EmptyConsumer(1))
        locationPicked.subscribe(callbackObserver)
        // Kept in disposables() together with the submit request's observer.
        disposables().add(callbackObserver)
        val formBackgroundColor = (this.vennConfig as ConfigProvider).formAppearance().formBackgroundColor
        if (formBackgroundColor != null) {
            // parseColorOrDefault receives a fixed default first and the configured color string
            // second; without a configured color the scroll view keeps its layout background.
            val i2 = ColorUtils.parseColorOrDefault(-16777216, formBackgroundColor.color)
            (this.binding.scrollView as ScrollView).setBackgroundColor(i2)
        }
        (this.binding.submitButton as VennButton).setOnClickListener(BusinessDetailsClickListener(this, 3))
    }

    /**
     * Formats both coordinates to six decimals in the default locale and joins them with a comma
     * and space; for example 25.2 and 55.3 show as "25.200000, 55.300000" where the decimal mark
     * is a dot. Submit reads the fields, not this text.
     */
    fun showCoordinates() {
        val binding = this.binding
        val str = String.format(Locale.getDefault(), "%.6f", this.branchLatitude)
        val str2 = String.format(Locale.getDefault(), "%.6f", this.branchLongitude)
        binding.branchLocationEditText.setText("$str, $str2")
    }
}
