// Stand-in for Compose's settled typeface result (TypefaceResult.Immutable): a typeface that does
// not change.
package fonts

import androidx.compose.runtime.State

class ResolvedTypeface(val typeface: Any) : State<Any> {
    override val value: Any get() = typeface
}
