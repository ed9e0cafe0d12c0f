// Adapter: kotlinx.serialization's PolymorphicSerializer under the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package serializers

typealias PolymorphicBaseSerializer = kotlinx.serialization.PolymorphicSerializer<*>
