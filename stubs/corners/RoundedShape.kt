// Adapter: compose-foundation's RoundedCornerShape (four corner sizes) under the name the code uses.
package corners

typealias RoundedShape = androidx.compose.foundation.shape.RoundedCornerShape
