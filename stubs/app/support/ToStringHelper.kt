// Adapter: the Kotlin class of a Java class, as the reflection factory makes it (kotlin.jvm.internal.Reflection's
// ReflectionFactory.getOrCreateKotlinClass), appended to a message, under the name
// app/ui/callbacks3/CallbackDispatcher.kt uses.
package app.support

object ToStringHelper {
    @JvmStatic
    fun appendClass(factory: kotlin.jvm.internal.ReflectionFactory, type: Class<*>, builder: StringBuilder): StringBuilder =
        builder.append(factory.getOrCreateKotlinClass(type))
}
