// Adapter: LazyJavaPackageFragment's static array of its delegated properties (n; the first is its
// binary classes), as the code calls it: ri.q_2.n. The class's minified name ri.q_2 is a typealias
// (stubs/ri/q_2.kt), which Kotlin gives no static members, so this package of the same name serves it.
@file:Suppress("PACKAGE_CONFLICTS_WITH_CLASSIFIER")
package ri.q_2

import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment

/** $$delegatedProperties */
@Suppress("UNCHECKED_CAST")
val n: Array<KProperty<*>> = LazyJavaPackageFragment::class.java.getDeclaredField("\$\$delegatedProperties")
    .apply { isAccessible = true }.get(null) as Array<KProperty<*>>
