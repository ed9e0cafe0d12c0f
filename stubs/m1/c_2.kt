// Adapter: compose-ui-text's PlatformLocale.kt under its minified class name: a is the platform
// locale delegate (internal to the library), whose n() is its current locale list.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_RECEIVER_TYPE")
package m1

import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.intl.PlatformLocaleDelegate
import androidx.compose.ui.text.intl.platformLocaleDelegate

object c_2 {
    /** platformLocaleDelegate */
    @JvmField
    val a: PlatformLocaleDelegate = platformLocaleDelegate
}

/** current */
fun PlatformLocaleDelegate.n(): LocaleList = current
