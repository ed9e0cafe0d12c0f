package com.dorravex.android.ui.account.addresses.singleAddressScreen

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView

/** A title of the address layout, sized by the theme's font size in sp. */
class AddressTitleView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    /** Sets the text size to [size] sp; 0 (no size in the theme) keeps the current size. */
    fun setTextSize(size: Int) {
        if (size > 0) setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
    }
}
