/*
 * Draws one lazy list item: the brands_all string as bold 18sp text spanning the list's width,
 * inside the composer that the list hands in.
 */
package app.lazy.content

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorravex.android.R
import labels.invokeComposable

/**
 * A lazy list's item, [role] picking it: 12 the brand list's header above its letter sections
 * ([theme] the brands screen's theme).
 */
class ScreenContentLambda(
    @JvmField val theme: Any?,
    @JvmField val role: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    /**
     * The body reads neither the item scope, the changed flags, theme nor role, so every instance
     * draws the same header text.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Padding comes after fillMaxWidth, so the 16dp side and 12dp top and bottom space falls
        // inside the full-width box.
        Text(
            stringResource(R.string.brands_all),
            Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            fontSize = 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
