// Adapter: kotlin-reflect's JavaResolverComponents under the name app/ui/callbacks3/CallbackDispatcher.kt uses;
// its qualifierExtractor is the components' annotation type qualifier resolver.
package resolvers

typealias ResolverComponents = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
