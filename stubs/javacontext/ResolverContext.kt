// Adapter: kotlin-reflect's LazyJavaResolverContext as the merged lambda app/actions/SwitchLambda.kt (case 12)
// reads and makes it: its components, type parameter resolver and the lazy value of its default type qualifiers
// (the library's delegateForDefaultTypeQualifiers; its public defaultTypeQualifiers is that lazy value's result).
package javacontext

import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver

class ResolverContext(@JvmField val context: LazyJavaResolverContext) {
    @Suppress("UNCHECKED_CAST")
    constructor(
        components: JavaResolverComponents,
        typeParameterResolver: TypeParameterResolver,
        defaultTypeQualifiers: Lazy<*>,
    ) : this(LazyJavaResolverContext(components, typeParameterResolver, defaultTypeQualifiers as Lazy<JavaTypeQualifiersByElementType?>))

    val components: JavaResolverComponents get() = context.components

    val typeParameterResolver: TypeParameterResolver get() = context.typeParameterResolver

    val defaultTypeQualifiers: Lazy<*>
        get() = LazyJavaResolverContext::class.java.getDeclaredField("delegateForDefaultTypeQualifiers")
            .apply { isAccessible = true }.get(context) as Lazy<*>
}
