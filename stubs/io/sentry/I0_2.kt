// Adapter: Sentry's ReplayRecording (io.sentry:sentry) under its minified name; its b (the payload) is in
// stubs/com/adjust/sdk/A2Members.kt.
package io.sentry

typealias I0_2 = ReplayRecording
