// Adapter: androidx.compose.material's IconButton(onClick, modifier, enabled, interactionSource,
// content) under the name that the screen code calls it by; the defaults mask marks the arguments
// left to their defaults (2 modifier, 4 enabled, 8 interactionSource).
package material;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class IconButtons {
    private IconButtons() {}

    /** IconButton(onClick, modifier, enabled, interactionSource, content) */
    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled,
                                  MutableInteractionSource interactionSource, Function2 content,
                                  Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, interactionSource, content, composer, changed, defaults);
    }
}
