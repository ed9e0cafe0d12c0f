// Adapter: kotlinx.serialization's default Json (Json.Default.encodeToString) under the name the
// app's event handler uses.
package logging

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonEncoder {
    @JvmStatic
    fun <T> toJson(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
