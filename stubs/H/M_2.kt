// Stand-in, under its minified name, for the effect disposal that the code builds with a role int:
// role 9 takes a global layout listener off its view's ViewTreeObserver when the effect leaves.
package H

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.DisposableEffectResult

class M_2(private val role: Int, private val view: View, private val listener: ViewTreeObserver.OnGlobalLayoutListener) :
    DisposableEffectResult {
    override fun dispose() {
        if (role == 9) {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }
}
