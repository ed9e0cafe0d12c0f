// The merchandising session collector under its minified lambda name: each session id that
// c_2.updateSession collects is stored under "merchandisingSessionId" in the app preferences.
package Pc

import config.VennSharedPreferences
import io.sentry.internal.debugmeta.c_2
import prefutils.putStringPref
import kotlin.coroutines.Continuation

class b_2(private val owner: c_2, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    override suspend fun invoke(sessionId: Any?) {
        (owner.second as VennSharedPreferences).preferences.putStringPref("merchandisingSessionId", sessionId as String?)
    }
}
