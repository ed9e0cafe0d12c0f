// Adapter: kotlin-reflect's LazyJavaResolverContext under the name app/ui/callbacks3/CallbackDispatcher.kt uses.
package resolvecontext

typealias ResolverContext = kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
