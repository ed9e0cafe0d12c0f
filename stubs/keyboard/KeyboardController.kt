// Adapter: foundation's text input service adapter (androidx.compose.foundation.text.input.internal
// .LegacyPlatformTextInputServiceAdapter) under the name the merged click lambda uses; its stylus handwriting trigger
// is read in app/ui/callbacks' adapters.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package keyboard

typealias KeyboardController = androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
