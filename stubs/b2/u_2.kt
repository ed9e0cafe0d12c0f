// Adapter: androidx.core's OnApplyWindowInsetsListener under its minified name; C is
// onApplyWindowInsets.
package b2

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

interface u_2 : OnApplyWindowInsetsListener {
    fun C(view: View, insets: WindowInsetsCompat): WindowInsetsCompat

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat = C(v, insets)
}
