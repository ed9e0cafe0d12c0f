// Adapters: Compose text's link annotations: a range of an annotated string, a link annotation and
// its URL form.
package textlinks

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation

typealias AnnotatedRange<T> = AnnotatedString.Range<T>
typealias TextLink = LinkAnnotation
typealias UrlLink = LinkAnnotation.Url
