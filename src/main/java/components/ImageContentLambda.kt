/*
 * Replays a call to SearchIconComposable.ThemedImage, forwarding the captured values in their
 * stored order and taking the Composer from the first argument.
 */
package components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

import com.dorravex.model.theme.base.ImageTheme
import components.SearchIconComposable

import kotlin.jvm.internal.Lambda

/**
 * Calls SearchIconComposable.ThemedImage again with the arguments captured here. The integer passed as the
 * second argument is not used.
 */
class ImageContentLambda(
    val modifier: Modifier,
    val label: String,
    val count: Int?,
    val theme: ImageTheme,
    val enabled: Boolean,
    val readOnly: Boolean,
    val valueState: U0.j_2,
    val painterSource: E0.v_2,
    val loading: Boolean,
    val flag: Boolean,
    val onClick: Function0<Unit>,
    val onRetry: Function0<Unit>,
    val size: Int?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(param1: Any?, param2: Any?): Any? {
        val composer = param1 as Composer
        (param2 as Number).toInt()
        // Only the first changed mask is altered. "changed or 1" forces its lowest bit on, so 6
        // becomes 7 and 7 stays 7, before it and changed1 go through k0.d_2.c0. changed2 is passed
        // through unchanged.
        SearchIconComposable.ThemedImage(
            modifier,
            label,
            count,
            theme,
            enabled,
            readOnly,
            valueState,
            painterSource,
            loading,
            flag,
            onClick,
            onRetry,
            size,
            composer,
            k0.d_2.c0(changed or 1),
            k0.d_2.c0(changed1),
            changed2
        )
        // Unit is returned whatever ThemedImage does, matching the Function2 result type.
        return Unit
    }
}
