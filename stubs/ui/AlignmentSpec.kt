// Adapter: Compose UI's Alignment and the empty Modifier under the names the merged lambda groups use.
package ui

typealias AlignmentSpec = androidx.compose.ui.Alignment

/** Modifier (the companion, the empty modifier) */
val BaseModifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
