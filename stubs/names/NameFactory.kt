// Adapter: kotlin-reflect's Name.identifier under the name app/ui/callbacks3/CallbackDispatcher.kt calls it by
// (`names.Name.identifier`).
package names

object Name {
    @JvmStatic
    fun identifier(name: String): kotlin.reflect.jvm.internal.impl.name.Name = kotlin.reflect.jvm.internal.impl.name.Name.identifier(name)
}
