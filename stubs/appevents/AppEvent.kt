// Stand-in for the analytics SDK's app event (the SDK isn't served on Maven Central): an event by its name.
package appevents

class AppEvent(@JvmField val name: String)
