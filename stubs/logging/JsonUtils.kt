// Adapter: kotlinx.serialization's default Json (Json.Default.encodeToString) under the short name the code uses.
package logging

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonUtils {
    @JvmStatic
    fun <T> encodeToString(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
