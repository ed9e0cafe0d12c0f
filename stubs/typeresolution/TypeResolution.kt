// Adapter: kotlin-reflect's KotlinTypeRefiner and NewCapturedTypeConstructor under the names
// app/ui/callbacks2/ActionLambda.kt uses.
package typeresolution

typealias TypeResolver = kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

typealias TypeDescriptor = kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
