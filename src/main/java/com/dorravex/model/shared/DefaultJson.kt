package com.dorravex.model.shared

import kotlinx.serialization.json.Json

/**
 * The app's Json instance, for the platform API's answers and the JSON kept in preferences and
 * the config cache. Keys that the model classes don't name are skipped, and a value that doesn't
 * fit its field (an enum constant this build doesn't know, a null for a non-null field) falls back
 * to the field's default.
 */
val defaultJson: Json = Json {
    ignoreUnknownKeys = true
    coerceInputValues = true
}

/** The same instance, for callers that ask for it by function; the JVM name keeps clear of the property's getter. */
@JvmName("defaultJsonInstance")
fun getDefaultJson(): Json = defaultJson
