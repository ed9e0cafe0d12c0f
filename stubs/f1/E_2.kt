// Adapter: androidx.compose.ui.text.input.VisualTransformation with its filter under the minified name a.
package f1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

fun interface E_2 : VisualTransformation {
    fun a(text: AnnotatedString): TransformedText

    override fun filter(text: AnnotatedString): TransformedText = a(text)
}
