// Adapter: kotlin-reflect's JvmPackageScope (a Java package's members, with the Kotlin package parts in
// it) under its minified name: b is its resolver context, c its package fragment (both private, read by
// reflection); a resolver context's b is its components.
package ri

import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.JvmPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

typealias d_2 = JvmPackageScope

private val contextField = JvmPackageScope::class.java.getDeclaredField("c").apply { isAccessible = true }
private val fragmentField = JvmPackageScope::class.java.getDeclaredField("packageFragment").apply { isAccessible = true }

/** c, the resolver context */
val d_2.b: LazyJavaResolverContext get() = contextField.get(this) as LazyJavaResolverContext

/** packageFragment */
val d_2.c: LazyJavaPackageFragment get() = fragmentField.get(this) as LazyJavaPackageFragment

/** components */
val LazyJavaResolverContext.b: JavaResolverComponents get() = components
