// Adapter: foundation's context menu composables (ContextMenuUi_androidKt, internal to foundation, public
// to Java) under their minified name: a is the menu's column, b one item of it.
package J;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class n_2 {
    private n_2() {}

    /** ContextMenuColumn(colors, modifier, content) */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(ContextMenuColors colors, Modifier modifier, Function3 content, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuColumn(colors, modifier, content, composer, changed, 0);
    }

    /** ContextMenuItem(label, enabled, colors, modifier, leadingIcon, onClick), the two functions as the caller holds them */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(String label, boolean enabled, ContextMenuColors colors, Modifier modifier, Object leadingIcon,
                         Object onClick, Composer composer, int changed) {
        ContextMenuUi_androidKt.ContextMenuItem(label, enabled, colors, modifier, (Function3) leadingIcon, (Function0) onClick,
                composer, changed, 0);
    }
}
