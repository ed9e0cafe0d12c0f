// Adapter: Sentry's Scope (io.sentry:sentry) under its minified name, around the scope: its private fields by
// their minified names (read and written by reflection): b the level, c the request, d the user, e the
// fingerprint, f the breadcrumbs, g the tags, h the extras, i the event processors, j the options (whose scope
// observers' e is setBreadcrumbs), p_3 the attachments; a() clears the transaction and b(id) sets the replay id.
package io.sentry

import io.sentry.protocol.Request
import io.sentry.protocol.User

@Suppress("UNCHECKED_CAST")
class K0_2(@JvmField val scope: Scope) {
    private fun <T> field(name: String): T =
        Scope::class.java.getDeclaredField(name).apply { isAccessible = true }.get(scope) as T

    private fun setField(name: String, value: Any?) =
        Scope::class.java.getDeclaredField(name).apply { isAccessible = true }.set(scope, value)

    var b: SentryLevel?
        get() = field("level")
        set(value) = setField("level", value)

    var c: Request?
        get() = field("request")
        set(value) = setField("request", value)

    var d: User?
        get() = field("user")
        set(value) = setField("user", value)

    val e: MutableList<String> get() = field("fingerprint")

    val f: java.util.Queue<Breadcrumb> get() = field("breadcrumbs")

    val g: MutableMap<String, String> get() = field("tags")

    val h: MutableMap<String, Any> get() = field("extra")

    val i: MutableList<Any> get() = field("eventProcessors")

    val j: Options get() = Options(field("options"))

    val p_3: MutableList<Attachment> get() = field("attachments")

    /** clearTransaction() */
    fun a() = scope.clearTransaction()

    /** setReplayId(id) */
    fun b(id: io.sentry.protocol.t_2) = scope.setReplayId(id.id)

    class Options(@JvmField val options: SentryOptions) {
        val scopeObservers: List<Observer> get() = options.scopeObservers.map { Observer(it) }
    }

    class Observer(@JvmField val observer: IScopeObserver) {
        /** setBreadcrumbs(breadcrumbs) */
        fun e(breadcrumbs: Collection<Breadcrumb>) = observer.setBreadcrumbs(breadcrumbs)
    }
}
