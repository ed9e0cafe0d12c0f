// Adapter: foundation's MutableInteractionSource and Interaction under the names the merged lambdas use.
package interaction

typealias FlowHolder = androidx.compose.foundation.interaction.MutableInteractionSource
typealias FlowListener = androidx.compose.foundation.interaction.Interaction
