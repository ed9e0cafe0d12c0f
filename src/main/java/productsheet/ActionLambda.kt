package productsheet

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.fragment.app.Fragment

/**
 * Taps of a sheet's or a field's controls, [role] picking one: 15, a sheet's done label, closes the
 * sheet ([first]); 20, a field's clear button, empties the field's text ([first], holding a
 * [TextFieldValue] or a String) and hands the empty text to the field's change handler ([second])
 * when there is one.
 */
class ActionLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val role: Int) :
    Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (role) {
            15 -> {
                val sheet = first as Fragment
                sheet.parentFragmentManager.beginTransaction().remove(sheet).commit()
            }
            else -> {
                val state = first as MutableState<Any?>
                state.value = if (state.value is TextFieldValue) TextFieldValue("") else ""
                (second as? Function1<Any?, Any?>)?.invoke("")
            }
        }
    }
}
