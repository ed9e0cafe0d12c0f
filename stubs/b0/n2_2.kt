// Adapter: androidx.compose.material's SnackbarHostState under its minified name.
package b0

typealias n2_2 = androidx.compose.material.SnackbarHostState
