// Adapter: kotlinx.serialization's Json.encodeToString(serializer, value) under the name the merged
// com.auth0.android.request.internal.b_2 uses.
package serialization

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

object JsonEncoding {
    @JvmStatic
    fun <T> encode(serializer: SerializationStrategy<T>, value: T): String = Json.encodeToString(serializer, value)
}
