// Adapter: Compose UI's AndroidUriHandler, its context (private in the library) read by reflection.
package platform

import android.content.Context
import androidx.compose.ui.platform.AndroidUriHandler

typealias PlatformUriHandler = AndroidUriHandler

val PlatformUriHandler.context: Context
    get() = AndroidUriHandler::class.java.getDeclaredField("context").apply { isAccessible = true }.get(this) as Context
