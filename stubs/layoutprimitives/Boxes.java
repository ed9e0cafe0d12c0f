// Adapter: androidx.compose.foundation.layout.BoxKt (the box measure policy, handing on to N.s.e, and
// the empty Box(modifier)) under the name that the screen code uses.
package layoutprimitives;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;

public final class Boxes {
    private Boxes() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static MeasurePolicy measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return N.s.e(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a box without content */
    public static void box(Modifier modifier, Composer composer, int changed) {
        androidx.compose.foundation.layout.BoxKt.Box(modifier, composer, changed);
    }
}
