// Adapter: kotlinx.serialization's built-in serializer factories (String.serializer() and MapSerializer in
// kotlinx.serialization.builtins) under the short name the code uses.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

object SerializerFactory {
    @JvmStatic
    fun stringSerializer(type: String.Companion): KSerializer<String> = type.serializer()

    @JvmStatic
    fun <K, V> mapSerializer(keySerializer: KSerializer<K>, valueSerializer: KSerializer<V>): KSerializer<Map<K, V>> =
        MapSerializer(keySerializer, valueSerializer)
}
