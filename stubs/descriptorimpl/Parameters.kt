// Adapters: kotlin-reflect's ValueParameterDescriptor (a parameter and its index) and ValueDescriptor (a
// value and its type) under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package descriptorimpl

typealias IndexedParameter = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

typealias TypedVariable = kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
