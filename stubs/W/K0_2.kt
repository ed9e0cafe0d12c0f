// Adapters: Compose foundation's text internals (androidx.compose.foundation.text, internal to the
// library) under the minified names that the merged app/account/LoyaltyLionLambda.kt reads them by.
// K0_2 is TextLinkScope (a its initial text, c its current text, d its annotators, private and read
// by reflection), l0_2 TextAnnotatorScope, c0_2 LegacyTextFieldState (u its onImeActionPerformed, t its onValueChange),
// O_2 the selection Handle. K0_2's b(keys, block) is its private StyleAnnotation (by reflection).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")
package W

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextAnnotatorScope
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue

typealias K0_2 = TextLinkScope

typealias l0_2 = TextAnnotatorScope

typealias c0_2 = LegacyTextFieldState

typealias O_2 = Handle

/** initialText */
val K0_2.a: AnnotatedString get() = initialText

/** text */
var K0_2.c: AnnotatedString?
    get() = this.text
    set(value) { this.text = value!! }

/** annotators */
val K0_2.d: List<Function1<TextAnnotatorScope, Unit>>
    get() = TextLinkScope::class.java.getDeclaredField("annotators").apply { isAccessible = true }.get(this) as List<Function1<TextAnnotatorScope, Unit>>

/** onValueChange */
val c0_2.t: Function1<TextFieldValue, Unit> get() = onValueChange

/** onImeActionPerformed */
val c0_2.u: Function1<ImeAction, Unit> get() = onImeActionPerformed

/** StyleAnnotation(keys, block), private: called by reflection with the composer and change flags. */
fun K0_2.b(keys: Array<*>, block: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
    TextLinkScope::class.java.getDeclaredMethod(
        "StyleAnnotation", Array<Any?>::class.java, Function1::class.java,
        androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
    ).apply { isAccessible = true }.invoke(this, keys, block, composer, changed)
}
