// Adapter: members of androidx.compose.foundation.layout.PaddingValues under their minified names, in dp as numbers:
// a() is calculateBottomPadding(), d() is calculateTopPadding().
package N

import androidx.compose.foundation.layout.PaddingValues

/** calculateBottomPadding().value */
fun PaddingValues.a(): Float = calculateBottomPadding().value

/** calculateTopPadding().value */
fun PaddingValues.d(): Float = calculateTopPadding().value
