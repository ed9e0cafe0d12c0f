// Adapter: kotlin-reflect's type system context (kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext)
// under the name the merged click lambda uses; its asArgumentList is read in app/ui/callbacks' adapters.
package resolver

typealias DescriptorResolver = kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext
