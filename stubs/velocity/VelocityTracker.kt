// Adapter: Compose UI's pointer VelocityTracker under the name the code uses.
package velocity

typealias VelocityTracker = androidx.compose.ui.input.pointer.util.VelocityTracker
