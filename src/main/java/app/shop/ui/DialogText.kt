package app.shop.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import labels.invokeComposable

/** A text of the shop's dialog: [role] 2 its title, 3 its message. */
class DialogText(private val text: String, private val role: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (role) {
            2, 3 -> invokeComposable(composer) { Text(text) }
        }
    }
}
