// Stand-in for Sentry session replay's hint that a replay is an earlier session's (sentry-android-replay isn't
// served): a backfilled event, which the SDK doesn't enrich with the current device's state.
package io.sentry.android.replay

import io.sentry.hints.Backfillable

class j_2 : Backfillable {
    override fun shouldEnrich(): Boolean = false
}
