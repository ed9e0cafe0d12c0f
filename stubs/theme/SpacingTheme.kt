// Stand-in, under the minified name the app's token callback uses, for the push SDK's hand-off of a
// new Firebase messaging token (MoEngage's Firebase helper; the SDK isn't served): it keeps the
// token it was given; nothing is sent.
package theme

import android.content.Context

object SpacingTheme {
    @Volatile var pushToken: String? = null
        private set

    @JvmStatic
    fun applyFcmToken(context: Context, token: String) {
        pushToken = token
    }
}
