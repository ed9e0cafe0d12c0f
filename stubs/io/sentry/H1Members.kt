// Adapter: the short or reordered members that io.sentry.h1_2 calls on library classes (Sentry's ILogger,
// Gson's JsonReader, media3's ParsableByteArray, kotlinx.serialization's StringFormat), each handing on
// to the library's own member.
package io.sentry

import androidx.media3.common.util.ParsableByteArray
import com.google.gson.Strictness
import com.google.gson.stream.JsonReader
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.StringFormat

fun ILogger.g(level: SentryLevel, message: String) = log(level, message)

var JsonReader.lenient: Boolean
    get() = strictness == Strictness.LENIENT
    set(value) {
        strictness = if (value) Strictness.LENIENT else Strictness.LEGACY_STRICT
    }

val ParsableByteArray.limit: Int
    get() = limit()

fun StringFormat.decodeFromString(string: String, deserializer: DeserializationStrategy<*>): Any? =
    decodeFromString(deserializer, string)

/** The list without its last element (Kotlin's dropLast(1)), under the minified name h1_2 calls. */
fun <T> List<T>.P(): List<T> = dropLast(1)
