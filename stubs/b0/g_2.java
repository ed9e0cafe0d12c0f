// Adapter: androidx.compose.material's AlertDialog title-and-text layout (AlertDialogKt
// .AlertDialogBaselineLayout, internal to Material, public to Java) under its minified name; a lays
// out the optional title and text slots in the dialog's column.
package b0;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class g_2 {
    private g_2() {}

    /** AlertDialogBaselineLayout(title, text) in the dialog's column; the change flags are worked out again. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(Function2 title, Function2 text, Composer composer, int changed) {
        AlertDialogKt.AlertDialogBaselineLayout(ColumnScopeInstance.INSTANCE, title, text, composer, changed & 1);
    }
}
