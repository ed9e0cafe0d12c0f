// Adapter: kotlin-reflect's TypeDeserializer (which builds a type's annotations lazily) under the name
// app/ui/callbacks2/ActionLambda.kt uses.
package deserialization

typealias LazyDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
