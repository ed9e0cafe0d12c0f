// Adapter: kotlinx.serialization's StringFormat (e.g. Json) under the short name the code uses; the
// string-first decodeFromString that io.sentry.h1_2 calls is in stubs/io/sentry/H1Members.kt.
package format

typealias StringFormat = kotlinx.serialization.StringFormat
