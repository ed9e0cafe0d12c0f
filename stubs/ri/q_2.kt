// Adapter: kotlin-reflect's LazyJavaPackageFragment (a Java package of the module) under its minified
// name: j is the lazy value of its binary classes by name (private, read by reflection). The class's
// static n, its delegated properties, is in stubs/ri/q_2/ (Kotlin gives a typealias no static members).
package ri

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue

typealias q_2 = LazyJavaPackageFragment

private val binaryClassesField = LazyJavaPackageFragment::class.java.getDeclaredField("binaryClasses\$delegate").apply { isAccessible = true }

/** binaryClasses' lazy value */
val q_2.j: NotNullLazyValue<*> get() = binaryClassesField.get(this) as NotNullLazyValue<*>
