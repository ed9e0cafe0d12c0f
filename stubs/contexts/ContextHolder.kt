// Stand-in for the MoEngage SDK's global context holder, under the name the app uses; the SDK isn't
// served on Maven Central.
package contexts

import android.content.Context

object ContextHolder {
    @JvmStatic
    @Volatile
    var context: Context? = null
}
