/*
 * Shows a full-screen dialog whose Compose content lists international pricing options, and wires
 * Hilt-style injection into the fragment by hand. Either onAttach overload first builds a context
 * wrapper through FragmentComponentManager, then injects once, taking a VennConfig from the app
 * component for currencyPresenter. The component manager is created lazily under double-checked
 * locking. getContext hands out the wrapper, so inflaters and Compose see the injected context.
 * showCurrencyOption renders one row and marks it when it matches the selected option.
 */
package app.currency2

import M5.m
import V5.f_2
import n6.T_2
import E0.u_2
import k1.z_2
import androidx.compose.runtime.State
import app.navigation.ProductActionHandler
import config.VennConfig
import app.di.generated.FragmentComponentHolder
import androidx.compose.material.Divider
import com.dorravex.model.config.InternationalPricingOption
import com.dorravex.presentation.currency.CurrencyViewModel
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import java.util.Currency
import java.util.Locale

class CurrencyPickerFragment : DialogFragment(), GeneratedComponentManager<Any>  {

    lateinit var currencyPresenter: VennConfig
    /**
     * The delegate resolves lazily on first access, using defaultViewModelProviderFactory below.
     */
    val viewModel: CurrencyViewModel by viewModels()
    val currencyViewModel: CurrencyViewModel get() = viewModel

    /**
     * Passes the superclass default factory to f_2.H and returns its result for viewModels() to
     * use.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = f_2.H(this, super.defaultViewModelProviderFactory)



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Width fills the dialog; height follows the composed content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
            }
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater onto the component context wrapper so views inflated for this
        // fragment see the injected context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
    }


    override fun onResume() {
        super.onResume()
        // A fresh LayoutParams replaces all earlier window attributes on each resume, making the
        // dialog fill the screen both ways.
        dialog?.window?.attributes = WindowManager.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    @Composable
    fun showCurrencyOption(option: InternationalPricingOption, selected: State<*>) {
        // Upper-casing with Locale.UK on both sides keeps the country match independent of the
        // default locale, so countryCode "gb" finds a locale whose country is "GB"; a null
        // countryCode never equals a String, leaving locale null.
        val locale = Locale.getAvailableLocales().find {
            option.countryCode?.uppercase(Locale.UK) == it.country.uppercase(Locale.UK)
        }
        // When no locale matched, the symbol falls back to option.currencyCode.
        val currencyDisplayName = "${locale?.displayName} - ${locale?.let { Currency.getInstance(it)?.symbol } ?: option.currencyCode}"
        // The first weight applies only when the currency code matches case-insensitively and the
        // country code matches exactly; selected.value must be an InternationalPricingOption or
        // the cast throws.
        Text(
            text = currencyDisplayName,
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp)
                .clickable {
                },
            fontWeight = if (option.currencyCode?.uppercase() == (selected.value as InternationalPricingOption).currencyCode?.uppercase() && option.countryCode == (selected.value as InternationalPricingOption).countryCode) z_2.k else z_2.h

        )
        Divider(color = u_2.b)
    }

    /**
     * Volatile lets the unlocked first check see a manager fully built by another thread.
     */
    @Volatile
    var componentManager: FragmentComponentManager? = null
    val lock = Any()

    /**
     * Returns the component managed by this.
     */
    override fun generatedComponent(): Any? {
        // The outer check skips the lock once created; the inner one stops two waiting threads
        // from both creating a manager.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    var contextWrapper: FragmentContextWrapper? = null
    /**
     * Set from T_2.E on the base context when the wrapper is made; getContext consults it when the
     * base context is null.
     */
    var hasInjectedContext = false

    /**
     * Both onAttach overloads call injectDependencies, so this flag limits injection to the first
     * call.
     */
    var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContext()
        // The wrapper is built before injection, which reaches the component through
        // generatedComponent.
        injectDependencies()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = contextWrapper
        // The condition holds when no wrapper exists yet or the existing one belongs to this same
        // activity, and is passed with its message to m.v.
        m.v(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContext()
        injectDependencies()
    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and T_2.E did not set
        // hasInjectedContext; otherwise the wrapper is built on demand and returned.
        if (super.getContext() == null && !hasInjectedContext) {
            return null
        }
        initContext()
        return contextWrapper
    }

    fun initContext() {
        // Built once; later calls keep the first wrapper and flag.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this) as FragmentContextWrapper
            hasInjectedContext = T_2.E(super.getContext())
        }
    }

    fun injectDependencies() {
        if (!injected) {
            // The flag is set before resolving anything, so a nested call returns at once.
            injected = true

            // The generated component must implement both CurrencyPickerFragmentInjector and
            // FragmentComponentHolder, or a cast throws.
            var holder = (generatedComponent() as CurrencyPickerFragmentInjector) as FragmentComponentHolder
            currencyPresenter = holder.appComponent.vennConfigProvider.get() as VennConfig
            holder.activityComponent.run {
                clickHandlerProvider.get() as ProductActionHandler
                injectDependencies()
            }
        }
    }

    companion object
}
