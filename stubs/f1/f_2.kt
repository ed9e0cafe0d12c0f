// Adapter: androidx.compose.ui.text.AnnotatedString and its Builder under their minified names; a
// builder's b(text) appends an annotated string and h() builds the result.
package f1

import androidx.compose.ui.text.AnnotatedString

typealias f_2 = AnnotatedString

typealias c_2 = AnnotatedString.Builder

/** append(text) */
fun c_2.b(text: AnnotatedString) = append(text)

/** toAnnotatedString() */
fun c_2.h(): AnnotatedString = toAnnotatedString()
