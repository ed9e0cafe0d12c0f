// Adapter: Compose composables that the code calls under the minified class name B.e_2, each
// handing on to the library's: h androidx.compose.foundation's Image(painter), c
// androidx.compose.animation's AnimatedContent, i androidx.compose.foundation.lazy's LazyColumn, d
// androidx.compose.material3's TextButton, B the app's colour parser (colors.ColorUtils.parseOrDefault), f the
// app's store password form (com.dorravex.android.ui.storepassword.StorePasswordForms.form).
// U is the Facebook SDK's instrument report loader (a stand-in: that SDK isn't served).
// (The same minified name also stands for app functions and a screen, which live with the app's code.)
package B;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    private e_2() {}

    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) */
    public static void h(Painter painter, String contentDescription, Modifier modifier, Alignment alignment,
                         ContentScale contentScale, float alpha, ColorFilter colorFilter,
                         Composer composer, int changed, int defaults) {
        ImageKt.Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter,
                composer, changed, defaults);
    }

    /**
     * AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
     * content); a null optional argument takes its default.
     */
    public static void c(Object targetState, Modifier modifier, Function1 transitionSpec, Alignment contentAlignment,
                         String label, Function1 contentKey, Function4 content, Composer composer, int changed) {
        int defaults = (modifier == null ? 2 : 0) | (transitionSpec == null ? 4 : 0)
                | (contentAlignment == null ? 8 : 0) | (label == null ? 16 : 0) | (contentKey == null ? 32 : 0);
        AnimatedContentKt.AnimatedContent(targetState, modifier, transitionSpec, contentAlignment, label, contentKey,
                content, composer, changed, defaults);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, userScrollEnabled, content)
     */
    public static void i(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
                         Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment,
                         FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content,
                         Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /**
     * material3 TextButton(onClick, modifier, enabled, shape, colors, elevation, border,
     * contentPadding, interactionSource, content)
     */
    public static void d(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
                         ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding,
                         MutableInteractionSource interactionSource, Function3 content,
                         Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
                interactionSource, content, composer, changed, defaults);
    }

    /**
     * Whether a drag-and-drop node's bounds hold a position (an Offset's packed value, in root
     * coordinates): the library's private DragAndDropModifierNode.contains(position).
     */
    public static boolean t(androidx.compose.ui.draganddrop.DragAndDropModifierNode node, long position) {
        return DragAndDropHitTest.dragAndDropNodeContains(node, position);
    }

    /** The colour string parsed to an ARGB int, or fallback when it is null or can't be parsed. */
    public static int B(int fallback, String color) {
        return colors.ColorUtils.INSTANCE.parseOrDefault(fallback, color);
    }

    /** the app's store password form of the theme and view model */
    public static void f(com.dorravex.model.config.StorePasswordTheme theme,
                         com.dorravex.android.ui.storepassword.StorePasswordViewModel model, Composer composer, int changed) {
        com.dorravex.android.ui.storepassword.StorePasswordForms.form(theme, model, composer, changed);
    }

    /** The Facebook SDK's instrument report stored in the file (its report loader under this minified name). */
    public static Report U(java.io.File file) {
        return new Report(file);
    }

    /** A stored instrument report: its JSON text; a() whether it holds a JSON object. */
    public static final class Report {
        private final String text;

        Report(java.io.File file) {
            String read;
            try {
                read = new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8);
            } catch (java.io.IOException e) {
                read = "";
            }
            text = read;
        }

        public boolean a() {
            try {
                new org.json.JSONObject(text);
                return true;
            } catch (org.json.JSONException e) {
                return false;
            }
        }

        @Override
        public String toString() {
            return text;
        }
    }
}
