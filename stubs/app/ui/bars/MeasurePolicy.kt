// Adapter: Compose UI's MeasurePolicy (androidx.compose.ui.layout.MeasurePolicy) under the name the code uses.
package app.ui.bars

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
