// Adapter: Compose foundation's RoundedCornerShape file (RoundedCornerShapeKt) under its minified
// class name: a is its one field, CircleShape.
package V

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape

object i_2 {
    /** CircleShape */
    @JvmField val a: RoundedCornerShape = CircleShape
}
