// Adapter: kotlin-reflect's NameResolver (the table that a type's annotations are read against) under the
// name app/ui/callbacks2/ActionLambda.kt uses.
package typetables

typealias TypeTable = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
