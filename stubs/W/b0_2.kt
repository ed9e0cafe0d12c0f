// Adapter: androidx.compose.foundation.text.KeyboardOptions under its minified name.
package W

typealias b0_2 = androidx.compose.foundation.text.KeyboardOptions
