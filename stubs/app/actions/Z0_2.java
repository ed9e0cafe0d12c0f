// Adapter: androidx.compose.material's IconButton (IconButtonKt) under its minified name: a takes the
// post-compiler argument list (onClick, modifier, enabled, interaction source, content; the composer,
// its `$changed` flags and `$default` mask) and hands on to the real one.
package app.actions;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Z0_2 {
    private Z0_2() {}

    /** IconButton(onClick, modifier, enabled, interactionSource, content) */
    public static void a(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource,
                         Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
