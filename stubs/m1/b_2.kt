// Adapter: compose-ui-text's LocaleList (androidx.compose.ui.text.intl.LocaleList) under its minified
// name; a is its list of locales.
package m1

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList

typealias b_2 = LocaleList

/** localeList */
val b_2.a: List<Locale> get() = localeList
