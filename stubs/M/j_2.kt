// Adapter: androidx.compose.foundation.interaction.MutableInteractionSource under its minified name.
package M

typealias j_2 = androidx.compose.foundation.interaction.MutableInteractionSource
