package colors

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import com.dorravex.model.config.ModuleConfig
import app.ui.modules.ModuleLayouts
import android.graphics.Color
import androidx.compose.foundation.layout.Column
import app.login.NavigationLambda
import basket.row.ActionCallback
import com.dorravex.model.theme.notifaction.NotificationsTheme
import config.VennSharedPreferences
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.callbacks.ThemedContentLambda
import com.dorravex.android.R
import com.dorravex.model.config.StorePasswordTheme
import labels.ThemedLabel
import labels.invokeComposable

/**
 * Colours from the config's hex text ("#RRGGBB", "#AARRGGBB"): empty, missing or unreadable text
 * gives the caller's fallback.
 */
object ColorUtils {
    @JvmStatic
    fun parseColor(fallback: Int, color: String?): Int {
        if (color.isNullOrBlank()) return fallback
        return try {
            Color.parseColor(color.trim())
        } catch (e: IllegalArgumentException) {
            fallback
        }
    }

    @JvmStatic
    fun colorOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)

    /** [color] with the alpha its text gives ("#AARRGGBB"), or [fallback]. */
    @JvmStatic
    fun withAlpha(fallback: Int, color: String?): Int = parseColor(fallback, color)
    /** [parseColor] under the name the account screen calls it by (also imported as ColorParser). */
    @JvmStatic
    fun parseOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)

    /** [parseColor] under the name the shop's text field calls it by (imported as ColorParser). */
    @JvmStatic
    fun parse(fallback: Int, color: String?): Int = parseColor(fallback, color)
    /** [parseColor] under the name the business details screen calls it by. */
    @JvmStatic
    fun parseColorOrDefault(fallback: Int, color: String?): Int = parseColor(fallback, color)

    /**
     * The store password screen's heading, in the post-compiler form: [text] (else the theme's
     * title text, else the default title) in the theme's title style, then, while [lockEndTime]
     * (epoch seconds) is still ahead, the time left until the store opens.
     * [app.ui.callbacks.ThemedContentLambda] restarts it.
     */
    @JvmStatic
    fun storePasswordField(
        modifier: Modifier,
        text: String,
        lockEndTime: Long,
        theme: StorePasswordTheme,
        composer: Composer,
        changed: Int,
    ) {
        val c = composer.startRestartGroup(-214773502)
        val left = lockEndTime - System.currentTimeMillis() / 1000
        invokeComposable(c) {
            Column(modifier) {
                ThemedLabel(
                    modifier = Modifier.fillMaxWidth(),
                    text = text.ifEmpty { theme.title?.text ?: stringResource(R.string.lock_title) },
                    theme = theme.title,
                )
                if (left > 0) {
                    val time = "%d:%02d:%02d".format(left / 3600, left / 60 % 60, left % 60)
                    ThemedLabel(modifier = Modifier.fillMaxWidth(), text = stringResource(R.string.lock_opens_in, time), theme = null)
                }
            }
        }
        val restart = ThemedContentLambda(modifier, text, lockEndTime, theme, changed, 1)
        c.endRestartGroup()?.updateScope { next, flags -> restart.invoke(next, flags) }
    }

    /**
     * The store password screen's header in [theme] ([app.ui.lambda.PasswordScreenHeader]) while the
     * lock screen's [state] is locked; nothing once it is unlocked.
     */
    @JvmStatic
    fun PasswordScreen(theme: StorePasswordTheme, state: app.lockscreen.ViewState, composer: Composer, changed: Int) =
        labels.invokeComposable(composer) {
            if (state.lockStatus != com.dorravex.model.api.LockStatus.unlocked) app.ui.lambda.PasswordScreenHeader(theme)
        }

    /**
     * The products loaded for module [config] ([data] under its uuid), each a row: a tap on its name
     * hands it to [onOpen], on the add-to-basket action to [onAddToBasket].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ConfigModule(config: ModuleConfig?, data: Map<*, *>?, onOpen: Function1<*, *>?, onAddToBasket: Function1<*, *>?, composer: Composer, changed: Int) =
        invokeComposable(composer) {
            if (config != null && data != null) {
                Column(Modifier.fillMaxWidth()) {
                    for (product in ModuleLayouts.moduleProducts(config, data)) {
                        Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                            ThemedLabel(modifier = Modifier.weight(1f), text = product.productName, theme = null,
                                onClick = (onOpen as ((Any?) -> Any?)?)?.let { { it(product) } })
                            ThemedLabel(text = stringResource(R.string.pdp_add_to_basket), theme = null,
                                onClick = (onAddToBasket as ((Any?) -> Any?)?)?.let { { it(product) } })
                        }
                    }
                }
            }
        }

    /**
     * The notifications prompt of [theme], drawn by the screen that [back] steps back from
     * (`NotificationsFragment.NotificationsContent`, which answers through that screen's own
     * preferences and onboarding step; [prefs] and [proceed] are not read).
     */
    @androidx.compose.runtime.Composable
    fun NotificationsContent(theme: NotificationsTheme, prefs: VennSharedPreferences, back: NavigationLambda, proceed: ActionCallback) =
        back.fragment.NotificationsContent(theme)
}

/** [color] parsed, or this colour when it can't be read. */
fun Int.parseColor(color: String?): Int = ColorUtils.parseColor(this, color)
