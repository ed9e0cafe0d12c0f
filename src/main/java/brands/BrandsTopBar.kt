package brands

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import com.dorravex.model.theme.brands.BrandsTheme
import kotlinx.coroutines.CoroutineScope
import labels.invokeComposable

/**
 * The brands screen's body in its scaffold's padding (ComposeLambda role 3); [role] 0: the brand
 * index's selected tab ([selected], its name), the tab whose brands show.
 */
class BrandsTopBar(
    private val fragment: Fragment,
    private val selected: MutableState<Any?>,
    private val theme: BrandsTheme?,
    private val scope: CoroutineScope,
    private val role: Int,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        check(role == 0) { "No brands body role $role" }
        val tab = selected.value ?: return
        invokeComposable(composer) { Text(tab.toString(), Modifier.padding(padding)) }
    }
}
