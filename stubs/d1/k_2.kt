// Adapter: androidx.compose.ui.semantics.SemanticsConfiguration under its minified name; c is
// isMergingSemanticsOfDescendants and b isClearingSemantics.
package d1

import androidx.compose.ui.semantics.SemanticsConfiguration

typealias k_2 = SemanticsConfiguration

/** isMergingSemanticsOfDescendants */
var k_2.c: Boolean
    get() = isMergingSemanticsOfDescendants
    set(value) { isMergingSemanticsOfDescendants = value }

/** isClearingSemantics */
var k_2.b: Boolean
    get() = isClearingSemantics
    set(value) { isClearingSemantics = value }
