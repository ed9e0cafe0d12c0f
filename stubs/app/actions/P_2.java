// Adapter: androidx.compose.material's Button content (role 1: the button's text style around a row
// padded by the content padding, holding the given content) under its minified name. It is
// Material's own lambda (ButtonKt's, package-private), made by reflection.
package app.actions;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Constructor;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class P_2 implements Function2<Composer, Integer, Unit> {
    private static final String BUTTON_CONTENT = "androidx.compose.material.ButtonKt$Button$2$1";

    private final Function2<Object, Object, Object> content;

    @SuppressWarnings("unchecked")
    public P_2(PaddingValues contentPadding, Function3<?, ?, ?, ?> rowContent, int role) {
        try {
            Constructor<?> constructor = Class.forName(BUTTON_CONTENT).getDeclaredConstructor(PaddingValues.class, Function3.class);
            constructor.setAccessible(true);
            content = (Function2<Object, Object, Object>) constructor.newInstance(contentPadding, rowContent);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(BUTTON_CONTENT, e);
        }
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        content.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
