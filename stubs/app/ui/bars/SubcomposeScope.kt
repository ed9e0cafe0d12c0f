// Adapter: Compose UI's SubcomposeMeasureScope (androidx.compose.ui.layout) under the name the code uses.
package app.ui.bars

typealias SubcomposeScope = androidx.compose.ui.layout.SubcomposeMeasureScope
