package com.dorravex.android.ui.basket

import androidx.compose.runtime.mutableIntStateOf

/** A basket line's quantity picker: the [quantity] that it shows, set by a pick (MultiDispatchFunction1 6). */
class QuantityPickerView(initial: Int) {
    private val state = mutableIntStateOf(initial)

    val quantity: Int
        get() = state.intValue

    fun setQuantity(value: Int) {
        state.intValue = value
    }
}
