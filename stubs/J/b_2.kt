@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Adapter: foundation's context menu colours (androidx.compose.foundation.contextmenu.ContextMenuColors)
// under the minified name that the text fields' context menu code casts them to.
package J

typealias b_2 = androidx.compose.foundation.contextmenu.ContextMenuColors
