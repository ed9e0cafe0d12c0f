// Adapter: compose-foundation's gestures.Orientation under the name the code uses.
package foundation

typealias Orientation = androidx.compose.foundation.gestures.Orientation
