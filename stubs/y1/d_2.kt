// Adapter: ConstraintLayout for Compose's vertical anchor (ConstraintLayoutBaseScope.VerticalAnchor)
// under its minified name.
package y1

typealias d_2 = androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
