// Adapter: Compose UI's LayoutDirection under the name the merged click lambda uses (the dialog window's parameter).
package tracking

typealias SearchTracker = androidx.compose.ui.unit.LayoutDirection
