// Adapter: androidx.compose.material's AlertDialog slot decorations under their minified name: role 1
// is the title slot (the dialog's title text style and emphasis around the given content), role 3 the
// text slot. Both are Material's own lambdas (AlertDialogKt's, package-private), made by reflection.
package b0;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Constructor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 implements Function2<Composer, Integer, Unit> {
    private final Function2<Object, Object, Object> decorated;

    @SuppressWarnings("unchecked")
    public b_2(Function2<?, ?, ?> slot, int role) {
        String name = role == 1
            ? "androidx.compose.material.AlertDialogKt$AlertDialogContent$1$1$1$1"
            : "androidx.compose.material.AlertDialogKt$AlertDialogContent$1$1$2$1";
        try {
            Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(Function2.class);
            constructor.setAccessible(true);
            decorated = (Function2<Object, Object, Object>) constructor.newInstance(slot);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        decorated.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
