package designsystem

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.rememberVectorPainter

/**
 * The design system's icons of the login screen (LoginContentLambda draws them), each asked for in
 * the composition that draws it; null where the set has no such icon. The app's set holds the
 * form's field icons: an envelope for the email field and a lock for the password.
 */
open class Painters(
    private val email: (@Composable () -> Painter?)? = { rememberVectorPainter(Icons.Filled.Email) },
    private val password: (@Composable () -> Painter?)? = { rememberVectorPainter(Icons.Filled.Lock) },
    private val header: (@Composable () -> Painter?)? = null,
    private val signUp: (@Composable () -> Painter?)? = null,
    private val forgot: (@Composable () -> Painter?)? = null,
    private val social: (@Composable () -> Painter?)? = null,
    private val footer: (@Composable () -> Painter?)? = null,
) {
    fun headerPainter(composer: Composer): Painter? = draw(header, composer)
    fun emailPainter(composer: Composer): Painter? = draw(email, composer)
    fun passwordPainter(composer: Composer): Painter? = draw(password, composer)
    fun signUpPainter(composer: Composer): Painter? = draw(signUp, composer)
    fun forgotPainter(composer: Composer): Painter? = draw(forgot, composer)
    fun socialPainter(composer: Composer): Painter? = draw(social, composer)
    fun footerPainter(composer: Composer): Painter? = draw(footer, composer)

    /** Runs the icon's composable in the caller's composition (post-compiler form: composer, changed). */
    @Suppress("UNCHECKED_CAST")
    private fun draw(icon: (@Composable () -> Painter?)?, composer: Composer): Painter? =
        icon?.let { (it as (Composer, Int) -> Painter?)(composer, 0) }
}

/** The painter set of the screen being drawn; the app's own set unless a screen provides another. */
val LocalPainters: ProvidableCompositionLocal<Painters> = staticCompositionLocalOf { Painters() }
