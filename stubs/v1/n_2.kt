// Adapter: Compose UI's AndroidViewHolder (androidx.compose.ui.viewinterop, internal to the library)
// under its minified name.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package v1

typealias n_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
