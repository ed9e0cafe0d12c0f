// Adapter: androidx.compose.foundation.layout.ColumnScopeInstance (the ColumnScope that Column hands its
// content) under its minified name; a is the instance.
package N;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

public final class D_2 {
    private D_2() {}

    /** ColumnScopeInstance.INSTANCE */
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;
}
