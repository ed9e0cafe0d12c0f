// Adapter: the Kotlin standard library's CollectionsKt (MutableCollections) under its minified name; A is
// removeAll(list, predicate).
package kotlin.collections;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class I_2 {
    private I_2() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean A(List list, Function1 predicate) { return CollectionsKt.removeAll(list, predicate); }
}
