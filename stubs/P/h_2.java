// Adapter: foundation's LazyGridScope under its minified name, with its item call (default arguments
// given by a mask) as the static function the code calls.
package P;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;

public interface h_2 extends LazyGridScope {
    /** item(key, content = content); bit 1 of [mask] leaves the key out, span and content type stay default */
    @SuppressWarnings("unchecked")
    static void X(LazyGridScope scope, Object key, ComposableLambda content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, null, (Function3) content);
    }
}
