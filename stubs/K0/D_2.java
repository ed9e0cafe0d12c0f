// Adapter: the step that Compose's layouts run after Updater.set when the composite key hash is new
// (set(hash, SetCompositeKeyHash)), under its minified name.
package K0;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class D_2 {
    private D_2() {}

    /** composer.updateRememberedValue(hash); composer.apply(hash, block) */
    public static void q(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(hash);
        composer.apply(value, block);
    }
}
