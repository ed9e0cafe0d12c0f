// Adapter: Sentry's SentryLevel (io.sentry.SentryLevel) under its minified name.
package io.sentry

typealias j1_2 = SentryLevel
