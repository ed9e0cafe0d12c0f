package app.ui.compose4

import androidx.compose.runtime.Composer
import androidx.navigation.compose.rememberNavController
import labels.invokeComposable

/**
 * The brands screen's body for [fragment] ([role] 3, the only one built): [BrandsPage], which collects
 * the view model's state itself ([state], the same state, goes unread).
 */
class BrandsContent(private val role: Int, private val fragment: BrandsFragment, private val state: Any?) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        BrandsPage(fragment, fragment.requireContext(), rememberNavController())
    }
}
