// Adapter: foundation's KeyboardActions under its minified name (a0_2: the six actions onDone, onGo,
// onNext, onPrevious, onSearch, onSend), and KeyboardOptions (b0_2) built from the ImeAction's
// int value as the code passes it.
package W

import androidx.compose.foundation.text.KeyboardOptions

typealias a0_2 = androidx.compose.foundation.text.KeyboardActions

/** KeyboardOptions(imeAction = ImeAction of [imeAction]'s value) */
fun b0_2(imeAction: Int): KeyboardOptions = KeyboardOptions(imeAction = app.lambda.imeActionOf(imeAction))
