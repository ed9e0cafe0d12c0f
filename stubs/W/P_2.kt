@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Adapter: foundation's text field handle state (androidx.compose.foundation.text.HandleState, internal
// to the library: None, Selection, Cursor) under its minified name.
package W

typealias P_2 = androidx.compose.foundation.text.HandleState
