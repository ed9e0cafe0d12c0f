// Adapter: kotlin-reflect's JavaResolverComponents under its minified name: d is its deserialized
// descriptor resolver, whose a(fragment, binaryClass) is createKotlinPackagePartScope.
package qi

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

typealias a_2 = kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents

/** deserializedDescriptorResolver */
val a_2.d: DeserializedDescriptorResolver get() = deserializedDescriptorResolver

/** createKotlinPackagePartScope(fragment, binaryClass): the package part's members, or null */
fun DeserializedDescriptorResolver.a(fragment: PackageFragmentDescriptor, binaryClass: KotlinJvmBinaryClass): MemberScope? =
    createKotlinPackagePartScope(fragment, binaryClass)
