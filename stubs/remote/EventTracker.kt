// Stand-in for the Ometria SDK's event tracker, under the name the app uses; the SDK isn't served on
// Maven Central. It holds the context and the repository that events go to.
package remote

import android.content.Context
import runtime.Repository

class EventTracker(val context: Context, val repository: Repository) {
    /** Records a custom event, as the SDK does before flushing it: type CUSTOM_EVENT. */
    fun trackCustomEvent(customEventType: String) {
        repository.saveEvent("CUSTOM_EVENT", mapOf("customEventType" to customEventType))
    }
}
