// Adapter: kotlin-reflect's metadata protos (an enum entry's, a type's) under the names
// app/ui/callbacks2/ActionLambda.kt uses.
package protos

typealias ProtoEntry = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry

typealias ProtoMessage = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Type
