// Adapter for kotlin-reflect's PackageFragmentDescriptorImpl under the name the merged helper AppHelpers uses
// (see stubs/descriptors/Declarations.kt).
package descriptorimpl

import descriptors.PackageFragment
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageFragmentDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.FqName

class PackageFragmentImpl(@JvmField val fragment: PackageFragmentDescriptorImpl) : PackageFragment(fragment) {
    val fqName: FqName get() = fragment.fqName
}
