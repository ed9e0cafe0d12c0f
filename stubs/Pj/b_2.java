// Adapter: a minified class that merges several library top-level functions (Compose's
// painterResource, androidx.core's bundleOf, the transform-gesture calculations, kotlin-reflect's
// listOfNonEmptyScopes), each member handing on to the real function.
package Pj;

import android.os.Bundle;
import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.core.os.BundleKt;
import kotlin.Pair;

public final class b_2 {
    private b_2() {}

    /** painterResource(id) */
    public static Painter O(int id, Composer composer, int changed) {
        return PainterResources_androidKt.painterResource(id, composer, changed);
    }

    /** bundleOf(pairs) */
    @SafeVarargs
    public static Bundle n(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    /** PointerEvent.calculateCentroidSize(useCurrent) */
    public static float p(PointerEvent event, boolean useCurrent) {
        return TransformGestureDetectorKt.calculateCentroidSize(event, useCurrent);
    }

    /** PointerEvent.calculatePan(), the packed Offset */
    public static long q(PointerEvent event) {
        return TransformGestureDetectorKt.calculatePan(event);
    }

    /** PointerEvent.calculateCentroid(useCurrent), the packed Offset */
    public static long o(PointerEvent event, boolean useCurrent) {
        return TransformGestureDetectorKt.calculateCentroid(event, useCurrent);
    }

    /** listOfNonEmptyScopes(scopes): the scopes that are not empty */
    @SuppressWarnings("unchecked")
    public static java.util.List<kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope> G(Iterable<?> scopes) {
        return kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt.listOfNonEmptyScopes(
                (Iterable<kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope>) scopes);
    }
}
