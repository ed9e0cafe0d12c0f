package comparators

import io.sentry.android.replay.i_2
import io.sentry.rrweb.RRWebEvent

/**
 * A comparator whose [kind] picks what it orders by: 21 the session replay's frames by the time each was
 * taken, 22 the replay's recorded events by their timestamps.
 */
class EntryComparator(private val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        21 -> (first as i_2).b.compareTo((second as i_2).b)
        22 -> (first as RRWebEvent).timestamp.compareTo((second as RRWebEvent).timestamp)
        else -> throw IllegalStateException("EntryComparator kind $kind is not written")
    }
}
