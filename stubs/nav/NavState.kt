// Adapter: a compose view whose Content app/ui/callbacks/ComposableContentLambda.kt restarts (as
// material's internal popup layout and material3's bottom sheet dialog layout are; which one is not
// told), seen as the androidx.compose.ui.platform.AbstractComposeView they are; stubs/popup's Content
// runs it.
package nav

typealias NavState = androidx.compose.ui.platform.AbstractComposeView
