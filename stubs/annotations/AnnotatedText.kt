// Adapter: Compose UI's AnnotatedString and its string annotations under the names the code uses.
package annotations

import androidx.compose.ui.text.AnnotatedString

typealias AnnotatedText = AnnotatedString

typealias TextAnnotation = AnnotatedString.Range<String>

/** AnnotatedString.getStringAnnotations(start, end): the string annotations over that range. */
fun AnnotatedString.getAnnotations(start: Int, end: Int): List<AnnotatedString.Range<String>> =
    getStringAnnotations(start, end)
