// Adapter: kotlin-reflect's UnwrappedType and LazyWrappedType under the names app/ui/callbacks2/ActionLambda.kt uses.
package typesystem

typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.UnwrappedType

typealias TypeSource = kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
