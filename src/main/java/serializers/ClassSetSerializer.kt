package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a set of classes as the set of their names; reading loads each name back with
 * [Class.forName], so a class that no longer exists fails the read.
 */
object ClassSetSerializer : KSerializer<Set<Class<*>>> {
  private val namesSerializer = SetSerializer(String.serializer())

  override val descriptor: SerialDescriptor =
      SerialDescriptor("serializers.ClassSetSerializer", namesSerializer.descriptor)

  override fun serialize(encoder: Encoder, value: Set<Class<*>>) {
    encoder.encodeSerializableValue(namesSerializer, value.mapTo(LinkedHashSet()) { it.name })
  }

  override fun deserialize(decoder: Decoder): Set<Class<*>> {
    return decoder.decodeSerializableValue(namesSerializer).mapTo(LinkedHashSet()) {
      Class.forName(it)
    }
  }
}
