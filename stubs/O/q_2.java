// Adapter: foundation's LazyListScope under its minified name, with its item and items calls
// (default arguments given by a mask) as the static functions the code calls.
package O;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public interface q_2 extends LazyListScope {
    /** item(content = content), no key or content type */
    @SuppressWarnings("unchecked")
    static void a(LazyListScope scope, ComposableLambda content) {
        scope.item(null, null, (Function3) content);
    }

    /** items(count, key, itemContent = content); bit 2 of [mask] leaves the key out */
    @SuppressWarnings("unchecked")
    static void b(LazyListScope scope, int count, Function1 key, ComposableLambda content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, (Function4) content);
    }
}
