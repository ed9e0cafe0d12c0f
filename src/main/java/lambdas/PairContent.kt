package lambdas

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import labels.invokeComposable
import updates.UpdateFragment

/**
 * A screen's slot of two captured values; [role] picks it. Role 12: the update screen's content
 * ([first] the screen, [second] whether its update was started), in the scaffold's padding. Role
 * 13: the settings bar's back icon ([second] the screen), leaving the screen as the system back does.
 */
class PairContent(private val role: Int, private val first: Any?, private val second: Any?) :
    Function2<Composer, Int, Unit>, Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        check(role == 13) { "No two-argument slot role $role" }
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val fragment = second as Fragment
        invokeComposable(composer) {
            Text("‹", Modifier.clickable { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() })
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        check(role == 12) { "No content slot role $role" }
        val fragment = first as UpdateFragment
        val started = second as MutableState<Any?>
        invokeComposable(composer) {
            fragment.UpdateBody(Modifier.padding(padding), started)
        }
    }
}
