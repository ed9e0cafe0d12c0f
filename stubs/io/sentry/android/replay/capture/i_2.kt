// Stand-in for Sentry session replay's segment maker (sentry-android-replay isn't served): a(...) makes the
// replay event and its recording (the screen's size, then the events and breadcrumbs in the segment's time)
// from a segment's values; no video is encoded. Null when the cache holds no frames.
package io.sentry.android.replay.capture

import io.sentry.Breadcrumb
import io.sentry.IScopes
import io.sentry.ReplayRecording
import io.sentry.SentryOptions
import io.sentry.SentryReplayEvent
import io.sentry.android.replay.h_2
import io.sentry.protocol.t_2
import io.sentry.rrweb.RRWebBreadcrumbEvent
import io.sentry.rrweb.RRWebEvent
import io.sentry.rrweb.RRWebMetaEvent
import java.util.Date

object i_2 {
    @JvmStatic
    fun a(
        scopes: IScopes?, options: SentryOptions, duration: Long, start: Date, replayId: t_2, segmentId: Int,
        height: Int, width: Int, type: SentryReplayEvent.ReplayType, cache: h_2, frameRate: Int,
        screenAtStart: String?, breadcrumbs: List<*>?, events: List<*>,
    ): j_2? {
        if (cache.h.isEmpty()) return null
        val end = start.time + duration
        val replay = SentryReplayEvent().apply {
            eventId = replayId.id
            setReplayId(replayId.id)
            setSegmentId(segmentId)
            timestamp = Date(end)
            replayStartTimestamp = start
            replayType = type
            urls = listOfNotNull(screenAtStart)
        }
        val payload = ArrayList<RRWebEvent>()
        payload.add(RRWebMetaEvent().apply { timestamp = start.time; this.height = height; this.width = width })
        breadcrumbs?.filterIsInstance<Breadcrumb>()?.filter { it.timestamp.time in start.time..end }?.forEach {
            payload.add(RRWebBreadcrumbEvent().apply { timestamp = it.timestamp.time; category = it.category; message = it.message })
        }
        events.filterIsInstance<RRWebEvent>().filter { it.timestamp in start.time..end }.forEach { payload.add(it) }
        val recording = ReplayRecording().apply { setSegmentId(segmentId); setPayload(payload.sortedBy { it.timestamp }) }
        return j_2(replay, recording)
    }
}
