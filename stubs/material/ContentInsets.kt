// Adapter: compose-foundation-layout's WindowInsets under the name the scaffold's callers hand it by.
package material

typealias ContentInsets = androidx.compose.foundation.layout.WindowInsets
