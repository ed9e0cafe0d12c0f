// Adapter: static functions that the minifier merged into one class, under its minified name: H is
// kotlin.jvm's JvmClassMappingKt KClass.java; d is androidx.compose.material's AlertDialog in the
// post-compiler call form (slots are composable lambdas of the composer; bit i of the `$default`
// int leaves parameter i at its default); g is androidx.compose.ui.window's Dialog in the same form; L
// is kotlin-reflect's StorageKt getValue (a lazy value's value read through its property).
package x6

import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import labels.invokeComposable
import kotlin.reflect.KClass

object l {
    @JvmStatic
    fun H(kClass: KClass<*>): Class<*> = kClass.java

    /**
     * AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
     * backgroundColor, contentColor, properties); the colours are packed Color values.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun d(
        onDismissRequest: Function0<*>,
        confirmButton: Any,
        modifier: Modifier?,
        dismissButton: Any?,
        title: Any?,
        text: Any?,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        properties: DialogProperties?,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        fun isDefault(index: Int) = default and (1 shl index) != 0
        fun slot(index: Int, content: Any?): (@Composable () -> Unit)? =
            if (isDefault(index) || content == null) null
            else ({ (content as Function2<Composer, Int, Any?>).invoke(currentComposer, 0) })
        invokeComposable(composer) {
            val background = if (isDefault(7)) MaterialTheme.colors.surface else Color(backgroundColor.toULong())
            AlertDialog(
                onDismissRequest = { onDismissRequest.invoke() },
                confirmButton = slot(1, confirmButton) ?: {},
                modifier = if (isDefault(2) || modifier == null) Modifier else modifier,
                dismissButton = slot(3, dismissButton),
                title = slot(4, title),
                text = slot(5, text),
                shape = if (isDefault(6) || shape == null) MaterialTheme.shapes.medium else shape,
                backgroundColor = background,
                contentColor = if (isDefault(8)) contentColorFor(background) else Color(contentColor.toULong()),
                properties = if (isDefault(9) || properties == null) DialogProperties() else properties,
            )
        }
    }

    /** Dialog(onDismissRequest, properties) { content() }; bit 1 of [default] leaves the properties at their default. */
    @JvmStatic
    fun g(onDismissRequest: Function0<*>?, properties: DialogProperties?, content: s0.a_2?, composer: Composer, changed: Int, default: Int) =
        invokeComposable(composer) {
            Dialog(
                onDismissRequest = { onDismissRequest?.invoke() },
                properties = if (default and 2 != 0 || properties == null) DialogProperties() else properties,
            ) { content?.invoke(currentComposer, 0) }
        }

    /** getValue(lazyValue, thisRef, property): the lazy value's value */
    @JvmStatic
    fun L(lazyValue: kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue<*>, property: kotlin.reflect.KProperty<*>): Any? =
        kotlin.reflect.jvm.internal.impl.storage.StorageKt.getValue(lazyValue, null, property)
}
