// Adapter: kotlin-reflect's rigid type marker (kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker) under the
// name the merged click lambda uses.
package descriptors

typealias Descriptor = kotlin.reflect.jvm.internal.impl.types.model.RigidTypeMarker
