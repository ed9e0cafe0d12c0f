// Adapter: kotlin-reflect's descriptor renderer (org.jetbrains.kotlin:kotlin-reflect, a dependency;
// DescriptorRendererOptionsImpl and DescriptorRendererImpl are internal to it) under the names the code
// uses: Options the renderer's options, each held in an OptionValue (an observable property that refuses
// changes once its options are locked), OptionsConfig the renderer over them, and OptionsChange.DEFAULT
// the change kotlin-reflect's own renderer of declarations applies (fully qualified names in types, every
// modifier but annotations).
@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE",
)

package options

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererModifier
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

typealias Options = DescriptorRendererOptionsImpl
typealias OptionsConfig = DescriptorRendererImpl
typealias OptionValue = ObservableProperty<Any?>

/** Locked options refuse every change; locking can't be undone. */
var Options.locked: Boolean
    get() = isLocked
    set(value) {
        if (value) lock()
    }

/** An option holding [value], bound to [options]. */
fun OptionValue(value: Any?, options: Options): OptionValue = object : ObservableProperty<Any?>(value) {
    override fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?): Boolean {
        check(!options.isLocked) { "Cannot modify readonly DescriptorRendererOptions" }
        return true
    }
}

private val valueReader: Any? = null

/** The option's current value. */
val OptionValue.value: Any?
    get() = getValue(null, ::valueReader)

object OptionsChange {
    @JvmField
    val DEFAULT: (Options) -> Unit = { options ->
        options.modifiers = DescriptorRendererModifier.ALL_EXCEPT_ANNOTATIONS
    }
}
