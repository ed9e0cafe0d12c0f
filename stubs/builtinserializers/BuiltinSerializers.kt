// Adapter: kotlinx.serialization's built-in serializer of String (String.serializer() in
// kotlinx.serialization.builtins, whose receiver is String's companion) under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package builtinserializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object BuiltinSerializers {
    /** String's serializer; [stringCompanion] is String's companion (kotlin.jvm.internal.N_2.a). */
    @JvmStatic
    fun serializer(@Suppress("UNUSED_PARAMETER") stringCompanion: Any): KSerializer<String> = String.serializer()
}
