// Adapter: ColumnScope.weight(weight) (ColumnScopeInstance, fill = true) under the name that the
// screen code uses.
package layoutprimitives;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnWeights {
    private ColumnWeights() {}

    /** modifier.weight(weight) in a column */
    public static Modifier weight(Modifier modifier, float weight) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, weight, true);
    }
}
