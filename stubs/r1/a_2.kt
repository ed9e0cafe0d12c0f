// Stand-in for the Compose tooling's composable invoker (ComposableInvoker.invokeComposable of
// androidx.compose.ui:ui-tooling, not on the class path) under its minified name: it calls the
// composable method [methodName] of [className] by reflection with the given arguments, then the
// composer and zero for each $changed/$default int that follows.
package r1

import androidx.compose.runtime.Composer
import java.lang.reflect.Modifier

object a_2 {
    @JvmStatic
    fun c(className: String, methodName: String, composer: Composer, vararg args: Any?) {
        val type = Class.forName(className)
        val method = type.declaredMethods.first {
            it.name == methodName && it.parameterCount > args.size &&
                Composer::class.java.isAssignableFrom(it.parameterTypes[args.size])
        }
        method.isAccessible = true
        val flags = Array<Any?>(method.parameterCount - args.size - 1) { 0 }
        val receiver = if (Modifier.isStatic(method.modifiers)) null else type.getDeclaredField("INSTANCE").get(null)
        method.invoke(receiver, *args, composer, *flags)
    }
}
