// Adapter: Compose UI's PointerInputChange and the pointer interop filter (the handler of the
// MotionEvents an Android view gets) under the names the code uses.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package pointer

typealias PointerInputChange = androidx.compose.ui.input.pointer.PointerInputChange

typealias TouchInteropFilter = androidx.compose.ui.input.pointer.PointerInteropFilter

typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange
