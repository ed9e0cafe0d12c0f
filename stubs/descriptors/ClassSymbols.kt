// Adapters: kotlin-reflect's ClassDescriptor, CallableDescriptor and TypeParameterDescriptor
// (kotlin.reflect.jvm.internal.impl.descriptors) under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package descriptors

typealias ClassSymbol = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias CallableMember = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
