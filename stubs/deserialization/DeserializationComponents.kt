// Adapter: kotlin-reflect's DeserializationComponents under the name the code uses.
package deserialization

typealias DeserializationComponents = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
