// Adapter: Compose UI's Placeable.PlacementScope under its minified name (a placement block's
// scope). The class's static accessor that the code calls as U0.V_2.a(scope, placeable) is in
// stubs/U0/V_2/PlacementScopeAccess.kt.
package U0

typealias V_2 = androidx.compose.ui.layout.Placeable.PlacementScope
