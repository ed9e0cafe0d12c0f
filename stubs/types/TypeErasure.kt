// Adapters: kotlin-reflect's SimpleType (the type a raw erasure works on) and KotlinType (a resolved type)
// under the names app/ui/callbacks3/CallbackDispatcher.kt uses.
package types

typealias TypeErasure = kotlin.reflect.jvm.internal.impl.types.SimpleType

typealias ResolvedType = kotlin.reflect.jvm.internal.impl.types.KotlinType
