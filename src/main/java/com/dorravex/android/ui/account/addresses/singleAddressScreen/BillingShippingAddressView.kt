/*
 * Shows a billing address form and a shipping address form, with a switch between them, styled
 * from the addresses screen theme. Building the view injects the config, preferences and fonts,
 * inflates the layout, turns the switch on and hides the shipping form. It then styles the titles
 * and colours and attaches the switch listener. Callers read the two getters for the addresses to
 * use, and while the switch is on both getters return the billing form's address.
 */
package com.dorravex.android.ui.account.addresses.singleAddressScreen

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import app.businessdetails.BaseVennView
import colors.ColorUtils
import com.dorravex.android.R
import com.dorravex.model.config.AddressesTheme
import com.dorravex.model.config.ScreenConfigurations
import com.dorravex.model.shared.ColorConfig
import com.dorravex.model.theme.VennStyles
import com.dorravex.model.theme.account.Address
import databinding.AddressLayoutBinding
import app.di.generated.ScopedComponent
import config.VennConfig as VennConfigImpl
import extensions.setVisible
import holders.ComponentHolder
import singleaddress.SwitchCheckListener
import app.fonts.Typefaces
import config.VennConfig
import config.VennSharedPreferences

class BillingShippingAddressView(context: Context, attrs: AttributeSet?) :
  BaseVennView(context, attrs, 0, 0, 1) {
  lateinit var vennConfig: VennConfig
  lateinit var vennSharedPreferences: VennSharedPreferences
  lateinit var typefaces: Typefaces

  private lateinit var binding: AddressLayoutBinding

  /**
   * Injection must finish before the theme lookup and typeface calls below, because they read
   * these lateinit fields.
   */
  init {

    // Field injection from the generated component, done once
    if (!injected) {
      injected = true
      val componentHolder = generatedComponent() as ComponentHolder
      val scopedComponent = componentHolder as ScopedComponent
      val appComponent = scopedComponent.appComponent
      vennConfig = appComponent.vennConfigProvider.get()
      vennSharedPreferences = appComponent.vennSharedPreferencesProvider.get()
      typefaces = appComponent.typefacesProvider.get()
    }

    // Passing true attaches the inflated layout to this view, so its forms and switch become
    // children of it.
    binding = AddressLayoutBinding.inflate(LayoutInflater.from(this.context), this, true)
    with(binding.shippingSwitch) {
      // Shipping uses the billing address by default, so its form starts hidden
      isChecked = true
      binding.shippingAddress.setVisible(false)
      // If the theme resolves to null, all styling below is skipped, but the listener at the end
      // is still attached.
      val theme = VennStyles.getTheme(
        (vennConfig as VennConfigImpl).screenThemes().addressesTheme,
        (vennConfig as VennConfigImpl).baseTheme(),
        ScreenConfigurations.Addresses,
      ).theme as AddressesTheme?
      theme?.let { it1 ->

        it1.foregroundColor?.let {
          binding.container.setBackgroundColor(ColorUtils.parseColor(Color.BLACK, it.color))
        }
        it1.title?.let {
          // Both titles get the same colour, size and caps. The typeface is set only when one is
          // found for the font style.
          it.textStyle?.let { textStyle ->
            binding.title.setTextColor(ColorUtils.parseColor(Color.BLACK, textStyle.textColor))
            binding.title.setTextSize(textStyle.fontSize)
            binding.title.setAllCaps(textStyle.capitalise)
            binding.titleSecondary.setTextColor(ColorUtils.parseColor(Color.BLACK, textStyle.textColor))
            binding.titleSecondary.setTextSize(textStyle.fontSize)
            binding.titleSecondary.setAllCaps(textStyle.capitalise)

            val typeface = typefaces.getTypeface(textStyle.fontStyle)
            if (typeface != null) {
              binding.title.setTypeface(typeface)
              binding.titleSecondary.setTypeface(typeface)
            }
          }
        }
        binding.subtitle.setTextColor(
          ColorUtils.parseColor(
            Color.BLACK,
            it1.subtitle?.textStyle?.textColor,
          ),
        )
        // The thumb tint is white whatever the theme says.
        val colorStateList = ColorStateList.valueOf(ColorUtils.parseColor(Color.BLACK, "#FFFFFF"))
        binding.shippingSwitch.thumbTintList = colorStateList
      }
      // The listener is registered after isChecked is set, so the initial check does not reach it.
      setOnCheckedChangeListener(SwitchCheckListener(this@BillingShippingAddressView, theme))
    }
  }

  /**
   * A null colour leaves the thumb as it is. States are matched in order, so a checked switch
   * takes switchColor and an enabled unchecked one takes payments_colorAccent.
   */
  fun setSwitchColor(switchColor: ColorConfig?) {
    switchColor?.let {
      val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(android.R.attr.state_enabled),
      )
      val colors = intArrayOf(
        ColorUtils.parseColor(
          Color.BLACK,
          switchColor.color,
        ),
        context.getColor(R.color.payments_colorAccent),
      )
      val thumbColorStateList = ColorStateList(states, colors)
      binding.shippingSwitch.thumbDrawable.setTintList(
        thumbColorStateList,
      )
    }
  }

  val billingAddress: Address
    get() = binding.billingAddress.address

  val shippingAddress: Address
    get() {
      // With the switch on, the shipping form's contents are ignored and the billing address is
      // returned, the same as billingAddress.
      val value: Address = if (binding.shippingSwitch.isChecked) {
        binding.billingAddress.address
      } else {
        binding.shippingAddress.address
      }
      return value
    }

  companion object {
    @JvmField
    val DEFAULT_INT = 0
  }
}
