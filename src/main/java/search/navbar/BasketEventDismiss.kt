package search.navbar

import androidx.compose.ui.text.input.TextFieldValue
import productcarousel.ActionDispatcher

/** The search field's clear button: the field's value is set empty through [onValueChanged]. */
class BasketEventDismiss(private val onValueChanged: ActionDispatcher) : () -> Unit {
    override fun invoke() {
        onValueChanged(TextFieldValue(""))
    }
}
