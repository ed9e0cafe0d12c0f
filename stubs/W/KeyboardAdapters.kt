// Adapter: foundation's KeyboardActions under its minified name (a0_2: the six actions onDone, onGo,
// onNext, onPrevious, onSearch, onSend), and KeyboardOptions (b0_2) built from the ImeAction's
// int value as the code passes it.
package W

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction

typealias a0_2 = androidx.compose.foundation.text.KeyboardActions

/** KeyboardOptions(imeAction = ImeAction of [imeAction]'s value) */
fun b0_2(imeAction: Int): KeyboardOptions = KeyboardOptions(
    imeAction = when (imeAction) {
        0 -> ImeAction.None
        1 -> ImeAction.Default
        2 -> ImeAction.Go
        3 -> ImeAction.Search
        4 -> ImeAction.Send
        5 -> ImeAction.Previous
        6 -> ImeAction.Next
        7 -> ImeAction.Done
        else -> ImeAction.Unspecified
    },
)
