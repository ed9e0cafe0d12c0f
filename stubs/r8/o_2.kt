// Stand-in, under its minified name, for Material's ViewUtils.OnApplyWindowInsetsListener: j gets
// the insets with a copy of the view's initial padding.
package r8

import android.view.View
import androidx.core.view.WindowInsetsCompat

interface o_2 {
    fun j(view: View, insets: WindowInsetsCompat, initialPadding: p_2): WindowInsetsCompat
}
