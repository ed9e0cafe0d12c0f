// Stand-in for an unfinished segment of Sentry's session replay read back from disk (sentry-android-replay isn't
// served): a the recorder settings, b the frame cache, c the segment's start, d its id, e its duration (ms),
// f the replay type, g the screen at its start, h its recorded events.
package io.sentry.android.replay

import io.sentry.SentryReplayEvent
import java.util.Date

class e_2(
    @JvmField val a: p_2,
    @JvmField val b: h_2,
    @JvmField val c: Date,
    @JvmField val d: Int,
    @JvmField val e: Long,
    @JvmField val f: SentryReplayEvent.ReplayType,
    @JvmField val g: String?,
    @JvmField val h: List<*>,
)
