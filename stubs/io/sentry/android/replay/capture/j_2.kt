// Stand-in for a made segment of Sentry's session replay (sentry-android-replay isn't served): a the replay
// event, b its recording.
package io.sentry.android.replay.capture

import io.sentry.ReplayRecording
import io.sentry.SentryReplayEvent

class j_2(@JvmField val a: SentryReplayEvent, @JvmField val b: ReplayRecording)
