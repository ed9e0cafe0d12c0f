// Adapter: kotlin-reflect's AnnotatedImpl (a declaration with annotations) under the name the merged lambda
// app/actions/SwitchLambda.kt uses.
package annotations

typealias AnnotatedImpl = kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotatedImpl
