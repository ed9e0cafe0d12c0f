// Adapter: Compose UI's MeasureScope (androidx.compose.ui.layout.MeasureScope) under the name the code uses.
package app.ui.bars

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
