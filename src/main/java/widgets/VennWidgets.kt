package widgets

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dorravex.model.theme.notifaction.NotificationsTheme
import labels.invokeComposable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import colors.ColorUtils

/** Small drawing helpers of the screens, in the post-compiler form that the screen switch calls. */
object VennWidgets {
    /** The hex [color] as an ARGB int, [fallback] when it is missing or not a colour. */
    fun parseColor(fallback: Int, color: String?): Int = ColorUtils.parseColor(fallback, color)

    /**
     * [painter] drawn as an image tinted by [colorFilter]; [default] marks the arguments left to
     * their defaults (bit n for argument n: 2 modifier, 3 alignment (Center), 4 contentScale (Fit),
     * 5 alpha (1)).
     */
    fun image(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = B.e_2.h(
        painter,
        contentDescription,
        if (default and 4 != 0 || modifier == null) Modifier else modifier,
        if (default and 8 != 0 || alignment == null) Alignment.Center else alignment,
        if (default and 16 != 0 || contentScale == null) ContentScale.Fit else contentScale,
        if (default and 32 != 0) 1.0f else alpha,
        colorFilter,
        composer,
        changed,
        0,
    )

    /** The notifications screen's body in the platform's own style: its prompt, and Yes goes on ([onNavigate]). */
    @Suppress("UNUSED_PARAMETER")
    fun nativeNotifications(theme: NotificationsTheme?, managed: Boolean, onNavigate: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { NotificationsBody(theme, managed, { onNavigate() }, null) }

    /**
     * The notifications screen's body that asks for the permission: Yes asks the system (granted
     * outright before Android 13), No declines; either answer goes to [onAnswer]. Once the choice
     * was made ([managed]) it only goes on ([onNavigate]).
     */
    @Suppress("UNUSED_PARAMETER")
    fun notificationsWithPermission(
        theme: NotificationsTheme?,
        managed: Boolean,
        onAnswer: Function1<Boolean, *>,
        onNavigate: Function0<*>,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { onAnswer(it) }
        if (managed) {
            NotificationsBody(theme, true, { onNavigate() }, null)
        } else {
            NotificationsBody(theme, false, {
                if (Build.VERSION.SDK_INT >= 33) launcher.launch(Manifest.permission.POST_NOTIFICATIONS) else onAnswer(true)
            }, { onAnswer(false) })
        }
    }

    /** The notifications screen's body when the config redirects after login: its prompt, and Yes goes on ([onNavigate]). */
    @Suppress("UNUSED_PARAMETER")
    fun redirectNotifications(theme: NotificationsTheme?, managed: Boolean, onNavigate: Function0<*>, composer: Composer, changed: Int) =
        invokeComposable(composer) { NotificationsBody(theme, managed, { onNavigate() }, null) }

    /** The prompt (none once [managed]) and the Yes button, and the No button when [onNo] is given. */
    @Composable
    private fun NotificationsBody(theme: NotificationsTheme?, managed: Boolean, onYes: () -> Unit, onNo: (() -> Unit)?) {
        val look = theme ?: NotificationsTheme()
        Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 15.dp)) {
            if (!managed && !look.textPrompt.isNullOrEmpty()) {
                Text(look.textPrompt, Modifier.fillMaxWidth(), color = look.textPromptColour, style = look.getTextPromptFont(), textAlign = TextAlign.Center)
            }
            Button(
                onClick = onYes,
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                colors = ButtonDefaults.buttonColors(containerColor = look.yesButtonBackgroundColour, contentColor = look.yesButtonTextColour),
            ) { Text(look.textYes ?: "Yes", style = look.getYesButtonTextFont()) }
            if (onNo != null && !managed) {
                Button(
                    onClick = onNo,
                    modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = look.noButtonBackgroundColour, contentColor = look.noButtonTextColour),
                ) { Text(look.textNo ?: "No", style = look.getNoButtonTextFont()) }
            }
        }
    }
}
