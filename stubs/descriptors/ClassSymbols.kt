// Adapters: kotlin-reflect's ClassDescriptor, CallableDescriptor, TypeParameterDescriptor and CallableMemberDescriptor
// (kotlin.reflect.jvm.internal.impl.descriptors) under the names app/ui/callbacks3/CallbackDispatcher.kt and
// app/ui/components/VennComposables.kt (DescriptorNode) use.
package descriptors

typealias ClassSymbol = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor

typealias CallableMember = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor

typealias TypeParameter = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

typealias DescriptorNode = kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
