// Adapter: Sentry's replay type (io.sentry.SentryReplayEvent.ReplayType: SESSION, BUFFER) under its minified name.
package io.sentry

typealias z1_2 = SentryReplayEvent.ReplayType
