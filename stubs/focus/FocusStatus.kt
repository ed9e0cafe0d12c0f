// Adapter: Compose UI's FocusState and its implementation (FocusStateImpl, internal to compose-ui)
// under the names the code uses; isFocused() reads the state's isFocused.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")

package focus

import androidx.compose.ui.focus.FocusState

typealias FocusStatus = FocusState

typealias FocusStatusImpl = androidx.compose.ui.focus.FocusStateImpl

fun FocusState.isFocused(): Boolean = isFocused
