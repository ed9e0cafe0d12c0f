// Adapter: the label of a foundation context menu item (ContextMenuScope.item's `@Composable () -> String`,
// compiled as a function of the composer and its flags) under its minified name.
package Tc

typealias I_2 = Function2<androidx.compose.runtime.Composer, Int, String>
