// Adapter: kotlin-reflect's NotFoundClasses (stand-in descriptors for classes missing from a module) under the
// short name that app/actions/SwitchLambda.kt uses.
package notfound

typealias NotFoundClasses = kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
