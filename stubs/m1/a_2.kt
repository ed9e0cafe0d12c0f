// Adapter: compose-ui-text's Locale (androidx.compose.ui.text.intl.Locale) under its minified name;
// a is its platform locale.
package m1

import androidx.compose.ui.text.intl.Locale

typealias a_2 = Locale

/** platformLocale */
val a_2.a: java.util.Locale get() = platformLocale
