// Adapter: the Kotlin standard library's CollectionsKt (listOf) under its minified name; c is listOf(element).
package kotlin.collections;

import java.util.List;

public final class C_2 {
    private C_2() {}

    public static <T> List<T> c(T element) { return CollectionsKt.listOf(element); }
}
