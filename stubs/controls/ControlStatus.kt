// Adapter: foundation's text field state (androidx.compose.foundation.text.LegacyTextFieldState) under the name the
// merged click lambda uses; its focus is read in app/ui/callbacks' adapters.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package controls

typealias ControlStatus = androidx.compose.foundation.text.LegacyTextFieldState
