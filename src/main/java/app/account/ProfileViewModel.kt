package app.account

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.navigation.ProductActionHandler
import app.navigation.Router
import base.BaseFragment
import basket.BasketItemMapper
import com.dorravex.android.R
import com.dorravex.model.theme.login.ToolbarStyle
import com.dorravex.ui.views.BasketToolbarButtonView
import config.VennConfig
import config.VennSharedPreferences
import config.customer
import kotlinx.coroutines.launch
import lazy.ViewModelLazyDelegate

/**
 * The profile screen that the account route opens for a signed-in customer ([Router.openAccount] with
 * a toolbar style): a toolbar with the basket button and its count (for [ToolbarStyle.WithBasket]) and
 * the customer's greeting. Logging out clears the cached customer data ([cachedDataClearer]); then
 * [AccountRedirectHandler] opens the login. Its members are set by the router that opens it.
 */
class ProfileViewModel : BaseFragment(), CachedDataHost {
    lateinit var router: Router

    lateinit var vennConfig: VennConfig

    lateinit var vennSharedPreferences: VennSharedPreferences

    lateinit var basketRepository: BasketItemMapper

    lateinit var buttonLinker: ProductActionHandler

    override lateinit var cachedDataClearer: ViewModelLazyDelegate

    /** The screen's views. */
    class Binding(val root: LinearLayout, val basketView: BasketToolbarButtonView, val greeting: TextView, val logout: TextView, val accountDetails: TextView, val orders: TextView, val businessDetails: TextView, val addresses: TextView)

    lateinit var binding: Binding
        private set

    /** The toolbar style's name, from the "BUNDLE_TOOLBAR_TYPE" argument (read once). */
    val toolbarType: Lazy<Any?> = lazy {
        arguments?.get("BUNDLE_TOOLBAR_TYPE") as? String ?: throw IllegalArgumentException("BUNDLE_TOOLBAR_TYPE")
    }

    fun router(): Router = router

    fun configProvider(): VennConfig = vennConfig

    override fun getScreenName(): String = "profile"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val title = TextView(context).apply { setText(R.string.account_title) }
        val basketView = BasketToolbarButtonView(context).apply {
            setVisible(toolbarType.value == ToolbarStyle.WithBasket.name)
            setOnClickListener { router.openBasket(true) }
        }
        val toolbar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(basketView)
        }
        val greeting = TextView(context)
        // A row whose tap is ProfileClickHandler's [case].
        fun row(text: Int, case: Int) = TextView(context).apply {
            setText(text)
            setOnClickListener { ProfileClickHandler(this@ProfileViewModel, case).invoke() }
        }
        // The logout row, shown to a signed-in customer when the config allows it.
        val logout = row(R.string.account_log_out, 3)
        val accountDetails = row(R.string.account_details, 4)
        val businessDetails = row(R.string.businessDetails_title, 5)
        val addresses = row(R.string.account_addresses, 6)
        val orders = row(R.string.account_orders, 7)
        // The currency row: the shop's settings.
        val currency = row(R.string.settings_currency, 10)
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(toolbar)
            addView(greeting)
            addView(accountDetails)
            addView(businessDetails)
            addView(addresses)
            addView(orders)
            addView(currency)
            addView(logout)
        }
        binding = Binding(root, basketView, greeting, logout, accountDetails, orders, businessDetails, addresses)
        reload()
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch { BasketCollector(this@ProfileViewModel).collectBasketCount() }
    }

    /** Shows the stored customer again (after a sign-in, an edit or a logout). */
    fun reload() {
        val firstName = vennSharedPreferences.customer?.firstName.orEmpty()
        binding.greeting.text = if (firstName.isEmpty()) "" else getString(R.string.profile_greeting, firstName)
        binding.logout.visibility = if (vennConfig.config().showLogout && vennSharedPreferences.customer != null) View.VISIBLE else View.GONE
    }
}
