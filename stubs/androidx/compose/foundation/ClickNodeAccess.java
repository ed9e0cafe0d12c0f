// Adapter: the click handlers that Compose foundation's clickable nodes keep (protected or private to the
// library), read from the library's own package for stubs/clicks.
package androidx.compose.foundation;

import java.lang.reflect.Field;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClickNodeAccess {
    private ClickNodeAccess() {}

    public static Function0<Unit> onClick(AbstractClickableNode node) { return node.getOnClick(); }

    /** The combined-clickable node's long-click handler, a private field of the library's node. */
    @SuppressWarnings("unchecked")
    public static Function0<Unit> onLongClick(CombinedClickableNode node) {
        try {
            Field field = CombinedClickableNodeImpl.class.getDeclaredField("onLongClick");
            field.setAccessible(true);
            return (Function0<Unit>) field.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
