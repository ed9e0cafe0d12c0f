// Stand-in for a library holder under the minified name that com.adjust.sdk.a_2 reads (Firebase Messaging's
// shared-preferences queue: queue, the preferences as target, the key and the separator; Sentry's frame
// tracker: the frame metrics aggregator as target). Only the fields read.
package delegates

class ViewModelLazyDelegate(
    @JvmField val target: Any?,
    @JvmField val queue: Any? = null,
    @JvmField val key: Any? = null,
    @JvmField val separator: Any? = null,
)
