/*
 * View-based account-details form. onCreateView inflates the binding. onViewCreated loads the
 * stored customer, pre-fills the fields, applies the form colour and wires the buttons. The
 * toolbar and save button share AccountDetailsClickListener with kinds 0 and 1, which read this
 * fragment's binding and injected services.
 */
package accountdetails

import base.BaseFragment
import analytics.AnalyticsRepository
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.ListenerResolver
import androidx.fragment.app.Q
import config.VennConfig
import config.VennSharedPreferences
import config.VennConfig as ConfigProvider
import app.layout.LayoutUtils
import app.login.CustomerRepository
import app.prefs.PreferenceStore
import support.SupportNotificationService
import colors.ColorUtils
import com.dorravex.android.R
import databinding.AccountDetailsFragmentBinding
import javax.inject.Inject
import timber.log.Timber

class AccountDetailsFragment :
    BaseFragment() {
    public override fun isFullScreen(): Boolean {
        return true
    }

    override fun screenName(): String {
       return "account_details"
    }

    /**
     * This is set in onCreateView, and the click listener and SaveResultCallback reach the form
     * through it, so reading it earlier throws.
     */
    lateinit var binding: AccountDetailsFragmentBinding

    @Inject
    lateinit var vennConfig: VennConfig

    @Inject
    lateinit var vennSharedPreferences: VennSharedPreferences

    @Inject
    lateinit var analyticsTracker: AnalyticsRepository

    @Inject
    lateinit var customerService: CustomerRepository

    @Inject
    lateinit var supportNotificationService: SupportNotificationService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AccountDetailsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val customer = (vennSharedPreferences as PreferenceStore).getCustomer()
        // With no stored customer, a RuntimeException is logged, Q is called and the method
        // returns before filling any field or attaching any listener.
        if (customer == null) {
            Timber.e(RuntimeException("Customer is null"))
            requireActivity().supportFragmentManager.Q()
            return
        }

        LayoutUtils.bindAppBarToScrollView(binding.appBarLayout, binding.scrollView)

        binding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)

        binding.toolbar.setNavigationOnClickListener(
            AccountDetailsClickListener(this, 0)
        )
        binding.firstNameEditText.setText(customer.firstName)
        binding.lastNameEditText.setText(customer.lastName)
        binding.emailAddressEditText.setText(customer.email)
        val phoneNumber = customer.phoneNumber
        // The phone view is set up only for a non-empty number; otherwise it keeps its default
        // state.
        if (phoneNumber != null && phoneNumber.length != 0) {
            binding.phoneNumberView.setupPhoneNumber(phoneNumber)
        }

        val formBackgroundColor =
            (vennConfig as ConfigProvider).theme().formBackgroundColor
        // The scroll view is tinted only when the theme gives a form background colour; otherwise
        // the layout's own background stays.
        if (formBackgroundColor != null) {
            binding.scrollView.setBackgroundColor(
                ColorUtils.parseColor(-16777216, formBackgroundColor.color)
            )
        }

        binding.saveButton.setOnClickListener(
            AccountDetailsClickListener(this, 1)
        )
        // ListenerResolver receives this fragment and the customer loaded above.
        binding.secondaryButton.setOnClickListener(
            ListenerResolver(9, this, customer)
        )
    }
}
