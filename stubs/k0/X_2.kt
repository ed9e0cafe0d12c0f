// Adapter: the Compose runtime's MutableState (what mutableStateOf returns) under its minified name;
// setValue(v) is the state's value setter as the code calls it.
package k0

import androidx.compose.runtime.MutableState

typealias X_2 = MutableState<Any?>

/** value = v */
fun X_2.setValue(v: Any?) {
    value = v
}
