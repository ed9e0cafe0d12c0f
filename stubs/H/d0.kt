// Adapter: Compose animation-core's VectorConverters under their minified class name: i is
// Float.VectorConverter's convertFromVector.
package H

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter

object d0 {
    /** Float.VectorConverter.convertFromVector: the float of a one-dimensional animation vector */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val i: Function1<AnimationVector, Any?> =
        Float.VectorConverter.convertFromVector as Function1<AnimationVector, Any?>
}
