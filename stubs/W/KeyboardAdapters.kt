// Adapter: foundation's KeyboardActions under its minified name (a0_2: the six actions onDone, onGo,
// onNext, onPrevious, onSearch, onSend), and KeyboardOptions (b0_2) built from the ImeAction's
// int value as the code passes it.
package W

import androidx.compose.foundation.text.KeyboardOptions

typealias a0_2 = androidx.compose.foundation.text.KeyboardActions

/** KeyboardOptions(imeAction = ImeAction of [imeAction]'s value) */
fun b0_2(imeAction: Int): KeyboardOptions = KeyboardOptions(imeAction = app.lambda.imeActionOf(imeAction))

/** KeyboardOptions(capitalization, keyboardType, imeAction) by their int values and the defaults mask (app.lambda.FieldPadding). */
fun b0_2(capitalization: Int, keyboardType: Int, imeAction: Int, default: Int): KeyboardOptions =
    app.lambda.FieldPadding(capitalization, keyboardType, imeAction, default)

/** As above, with autoCorrectEnabled (bit 1 of the mask leaves it unset) and platformImeOptions (bit 4). */
fun b0_2(capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?, default: Int): KeyboardOptions =
    app.lambda.FieldPadding(capitalization, keyboardType, imeAction, default).copy(
        autoCorrectEnabled = if (default and 2 != 0) null else autoCorrect,
        platformImeOptions = if (default and 16 != 0) null else platformImeOptions as androidx.compose.ui.text.input.PlatformImeOptions?,
    )
