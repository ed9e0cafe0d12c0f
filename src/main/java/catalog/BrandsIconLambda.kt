package catalog

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.runtime.Composer
import app.ui.compose4.BrandsFragment
import com.dorravex.model.theme.login.ToolbarStyle
import labels.invokeComposable

/**
 * The brands screen's top bar icon (a navigation-icon slot: row scope, composer, flags), [role]
 * picking it: 0 the back arrow, which goes back through the fragment's router; any other the
 * account icon (the config's navigationAccount), which opens the account screen.
 */
class BrandsIconLambda(private val fragment: BrandsFragment, private val role: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        if (((p3 as Number).toInt() and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        invokeComposable(composer) {
            if (role == 0) {
                IconButton(onClick = { fragment.router.goBack() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                }
            } else {
                IconButton(onClick = { fragment.router.openAccount(ToolbarStyle.BackButton, null) }) {
                    Icon(Icons.Filled.AccountCircle, contentDescription = "Account")
                }
            }
        }
    }
}
