// Stand-ins for the analytics SDK's on-device event processing (the SDK isn't served on Maven Central):
// AppEventsLogger is the owner its crash shield keys on, CustomEventsLogger the remote service the custom
// events go to, which sends nothing and keeps what it was given.
package eventlogging

import appevents.AppEvent

object AppEventsLogger

enum class EventType { CUSTOM_APP_EVENTS }

class CustomEventsLogger {
    /** The batches handed to [sendEvents]: type, application id and events. */
    val sent: MutableList<Triple<EventType, String, List<AppEvent>>> = ArrayList()

    fun sendEvents(type: EventType, applicationId: String, events: List<AppEvent>) {
        synchronized(sent) { sent += Triple(type, applicationId, events) }
    }

    companion object {
        @JvmField
        val instance = CustomEventsLogger()
    }
}
