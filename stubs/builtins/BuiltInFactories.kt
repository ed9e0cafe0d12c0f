// Adapters, under the names the merged lambda app/actions/SwitchLambda.kt (cases 9-11) uses, for kotlin-reflect's
// JVM built-ins: JvmBuiltIns, its customizer (JvmBuiltInsCustomizer) and its settings, the factory of the
// Cloneable class (JvmBuiltInClassDescriptorFactory) and that class's member scope (CloneableClassScope). The
// library keeps the factory's module and containing-declaration function and the customizer's settings private:
// they are read from its fields.
package builtins

import impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns.Settings as JvmSettings
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager

typealias JvmBuiltIns = kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns

/** A module (the library's ModuleDescriptor) with its built-ins. */
class ModuleModel(@JvmField val descriptor: ModuleDescriptor) {
    val builtIns: BuiltInsModel get() = BuiltInsModel(descriptor.builtIns)
}

/** The factory of the built-in Cloneable interface (JvmBuiltInClassDescriptorFactory). */
class InterfaceClassFactory(@JvmField val factory: JvmBuiltInClassDescriptorFactory) {
    val moduleDescriptor: ModuleModel get() = ModuleModel(field("moduleDescriptor") as ModuleDescriptor)

    /** The declaration (the kotlin package fragment) that the interface is placed under, for a module. */
    val computeContainingDeclaration: (ModuleModel) -> DeclarationDescriptor
        get() {
            @Suppress("UNCHECKED_CAST")
            val compute = field("computeContainingDeclaration") as (ModuleDescriptor) -> DeclarationDescriptor
            return { module -> compute(module.descriptor) }
        }

    private fun field(name: String): Any? =
        JvmBuiltInClassDescriptorFactory::class.java.getDeclaredField(name).apply { isAccessible = true }.get(factory)

    companion object {
        @JvmField
        val CLASS_NAME: Name = StandardNames.FqNames.cloneable.shortName()

        @JvmField
        val CLASS_ID: ClassId = ClassId.topLevel(StandardNames.FqNames.cloneable.toSafe())
    }
}

/** The member scope of the Cloneable interface (its clone() function). */
class InterfaceClassScope(storageManager: StorageManager, classDescriptor: ClassDescriptorImpl) {
    @JvmField
    val scope = CloneableClassScope(storageManager, classDescriptor.descriptor)
}

/**
 * The JVM built-ins' customizer, made from the built-ins module and the settings computation (a function
 * giving the library's JvmBuiltIns.Settings, such as com.auth0.android.request.internal.b_2's role 3).
 */
class BuiltInsCustomizer(module: ModuleDescriptor, storageManager: StorageManager, settingsComputation: () -> Any?) {
    @JvmField
    val customizer = JvmBuiltInsCustomizer(module, storageManager) { settingsComputation() as JvmSettings }

    fun settings(): BuiltInsSettings =
        JvmBuiltInsCustomizer::class.java.getDeclaredMethod("getSettings").apply { isAccessible = true }
            .invoke(customizer) as JvmSettings
}

/** The JVM built-ins' settings (the module that owns them). */
typealias BuiltInsSettings = JvmSettings
