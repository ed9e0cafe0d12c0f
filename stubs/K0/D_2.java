// Adapter: the step that Compose's layouts run after Updater.set when the composite key hash is new
// (set(hash, SetCompositeKeyHash)), under its minified name; and d, the error that a query builder
// throws for an argument it can't write (the login's customer query takes none).
package K0;

import androidx.compose.runtime.Composer;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class D_2 {
    private D_2() {}

    /** composer.updateRememberedValue(hash); composer.apply(hash, block) */
    public static void q(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }

    /** The error for the next of the query's arguments, which the query can't write. */
    public static IllegalArgumentException d(Iterator arguments) {
        return new IllegalArgumentException("Unsupported query argument: " + arguments.next());
    }
}
