package widgets

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.ComposableContentLambda
import labels.invokeComposable
import navigation.Navigator

/** Small navigation and callback widgets, in the post-compiler form that [ComposableContentLambda] 5 and 11 restart. */
object WidgetViews {
    /** A back button that leaves the current screen through [navigator]. */
    @JvmStatic
    fun NavigationContent(navigator: Navigator, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-470192836)
        invokeComposable(c) {
            @Suppress("DEPRECATION")
            IconButton(onClick = { navigator.back() }) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(navigator, changed, 5))
    }

    /** An OK button that hands a tap to [callback]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun CallbackContent(callback: Function1<*, *>, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-470192837)
        invokeComposable(c) {
            TextButton(onClick = { (callback as Function1<Any?, Any?>).invoke(Unit) }) { Text(stringResource(android.R.string.ok)) }
        }
        c.endRestartGroup()?.updateScope(ComposableContentLambda(callback, changed, 11))
    }
}
