package com.dorravex.model.theme.basket

/**
 * One consent checkbox as the form shows it: its kind and whether it is ticked.
 */
data class CheckBoxStatus(
    val isChecked: Boolean,
    val type: CheckBoxType,
)
