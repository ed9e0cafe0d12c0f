package localization

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * The app's string resource named [name] in the current locale (filter and option names that the
 * app translates), or [name] itself when the app has no string of that name.
 */
@Composable
fun localizedString(name: String): String = localizedString(LocalContext.current, name)

/** [localizedString] with the [context] given. */
fun localizedString(context: Context, name: String): String {
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else name
}
