// Adapter: the Compose runtime's Updater.set and SideEffect under the short name ComposerUtils.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ComposerUtils {
    private ComposerUtils() {}

    /** Updater.set(value, block): writes the value into the node only when it changed. */
    public static void set(Composer composer, Object value, Function2 block) {
        k0.d_2.X(composer, value, block);
    }

    /** SideEffect(effect) */
    public static void sideEffect(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }
}
