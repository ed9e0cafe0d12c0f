package merchandising

import java.util.concurrent.atomic.AtomicInteger

/**
 * The searches still running for one lookup ([pending]) and the lookup's shared state (an
 * io.sentry.android.sqlite.a_2 of found items, fallbacks and callback) that the last one to finish
 * hands on.
 */
class PendingCounter(@JvmField val pending: AtomicInteger, @JvmField val state: Any?)
