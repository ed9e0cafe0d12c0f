package searchstate

import androidx.compose.ui.text.input.TextFieldValue

/**
 * The search bar's state: the text typed ([textValue]), whether the field has focus ([focused]),
 * whether it offers a clear button ([showClear]) and whether the bar is hidden ([hidden]).
 */
data class SearchState(
    val textValue: TextFieldValue = TextFieldValue(),
    val focused: Boolean = false,
    val showClear: Boolean = true,
    val hidden: Boolean = false,
)

/** A tap on the search bar (it takes focus). */
fun interface SearchBarClickCallback {
    operator fun invoke()
}
