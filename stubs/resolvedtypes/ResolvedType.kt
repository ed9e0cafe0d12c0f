// Adapter: kotlin-reflect's KotlinTypeMarker under the name app/ui/callbacks2/ActionLambda.kt uses.
package resolvedtypes

typealias ResolvedType = kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker
