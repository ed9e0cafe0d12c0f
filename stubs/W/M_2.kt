@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Adapter: foundation's context menu builder (a ContextMenuScope.() -> Unit, as a text field's
// selection manager makes it for its menu) under its minified name.
package W

typealias M_2 = Function1<androidx.compose.foundation.contextmenu.ContextMenuScope, Unit>
