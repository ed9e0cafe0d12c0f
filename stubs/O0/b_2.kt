// Adapter: androidx.compose.ui.input.key.KeyEvent under its minified name; a is the platform key
// event it wraps.
package O0

import androidx.compose.ui.input.key.KeyEvent

typealias b_2 = KeyEvent

/** nativeKeyEvent */
val b_2.a: android.view.KeyEvent get() = nativeKeyEvent
